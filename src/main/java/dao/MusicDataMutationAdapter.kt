package dao

import app.media.music.database.MusicDatabase_Impl
import db.j_2
import wa.i_2

/**
 * kind 0 deletes a row by id, kind 1 updates every column, any other kind updates id and addTime.
 */
class MusicDataMutationAdapter (database: MusicDatabase_Impl, val kind: Int) : i_2<Any>(database) {
  /**
   * Each kind maps to exactly one statement. Its placeholders must stay in the same order as the
   * binds in g.
   */
  override fun b(): String {
    val query: String
    when (this.kind) {
      0 -> {
        query = "DELETE FROM `MusicData` WHERE `id` = ?"
      }
      1 -> {
        query =
          "UPDATE OR ABORT `MusicData` SET `id` = ?,`audioId` = ?,`duration` = ?,`addTime` = ?,`uri` = ?,`artist` = ?,`album` = ?,`name` = ?,`albumId` = ?,`playError` = ?,`tmpString1` = ?,`tmpString2` = ?,`tmpString3` = ?,`tmpString4` = ?,`tmpString5` = ?,`tmpString6` = ?,`tmpString7` = ?,`tmpLong1` = ?,`tmpLong2` = ?,`tmpLong3` = ? WHERE `id` = ?"
      }
      else -> {
        // id is set to the same value it is matched on, so only addTime actually changes.
        query = "UPDATE OR ABORT `MusicData` SET `id` = ?,`addTime` = ? WHERE `id` = ?"
      }
    }
    return query
  }
  /**
   * Bind indexes are 1-based and follow the placeholder order of the query that b returns for the
   * same kind.
   */
  override fun g(configuration: j_2, value: Any) {

    when (this.kind) {
      0 -> {
        // Kinds 0 and 1 expect a MusicDataEntity. Passing a TimedId here throws
        // ClassCastException.
        val entity = value as MusicDataEntity
        configuration.n(1, entity.id)
      }
      1 -> {
        val entity = value as MusicDataEntity
        configuration.n(1, entity.id)
        configuration.n(2, entity.audioId)
        configuration.n(3, entity.duration)
        configuration.n(4, entity.addTime)
        val uri = entity.uri
        // Null strings go through J instead of d. The same pattern repeats for every nullable
        // column below.
        if (uri == null) {
          configuration.J(5)
        } else {
          configuration.d(5, uri)
        }
        val artist = entity.artist
        if (artist == null) {
          configuration.J(6)
        } else {
          configuration.d(6, artist)
        }
        val album = entity.album
        if (album == null) {
          configuration.J(7)
        } else {
          configuration.d(7, album)
        }
        val name = entity.name
        if (name == null) {
          configuration.J(8)
        } else {
          configuration.d(8, name)
        }
        configuration.n(9, entity.albumId)
        configuration.n(10, entity.playError)
        val tmpString1 = entity.tmpString1
        if (tmpString1 == null) {
          configuration.J(11)
        } else {
          configuration.d(11, tmpString1)
        }
        val tmpString2 = entity.tmpString2
        if (tmpString2 == null) {
          configuration.J(12)
        } else {
          configuration.d(12, tmpString2)
        }
        val tmpString3 = entity.tmpString3
        if (tmpString3 == null) {
          configuration.J(13)
        } else {
          configuration.d(13, tmpString3)
        }
        val tmpString4 = entity.tmpString4
        if (tmpString4 == null) {
          configuration.J(14)
        } else {
          configuration.d(14, tmpString4)
        }
        val tmpString5 = entity.tmpString5
        if (tmpString5 == null) {
          configuration.J(15)
        } else {
          configuration.d(15, tmpString5)
        }
        val tmpString6 = entity.tmpString6
        if (tmpString6 == null) {
          configuration.J(16)
        } else {
          configuration.d(16, tmpString6)
        }
        val tmpString7 = entity.tmpString7
        if (tmpString7 == null) {
          configuration.J(17)
        } else {
          configuration.d(17, tmpString7)
        }
        configuration.n(18, entity.tmpLong1)
        configuration.n(19, entity.tmpLong2)
        configuration.n(20, entity.tmpLong3)
        // Index 21 is the WHERE placeholder. It receives the original id, so rows are matched on
        // id.
        configuration.n(21, entity.id)
      }
      else -> {
        // This kind expects a TimedId, not a MusicDataEntity.
        val timedId = value as TimedId
        configuration.n(1, timedId.rowId)
        configuration.n(2, timedId.timestamp)
        // rowId fills both the SET and WHERE placeholders, which is why the id stays the same.
        configuration.n(3, timedId.rowId)
      }
    }
  }
}
