/*
 * Supplies the SQL and parameter binding that Room's delete-or-update adapter runs against the
 * MusicData table. The kind fixed at construction picks both the statement and how each value is
 * bound. Room prepares the text from createQuery and calls bind for each item, so the two methods
 * must agree on placeholder order.
 */
package dao

import app.media.music.database.MusicDatabase_Impl
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * kind 0 deletes a row by id, kind 1 updates every column, any other kind updates id and addTime.
 */
class MusicDataMutationAdapter (database: MusicDatabase_Impl, val kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
  /**
   * Every branch keys on `id`, and both UPDATE forms also write `id` but bind it to the same value
   * as the WHERE clause, so the primary key is never changed.
   */
  override fun createQuery(): String {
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
        query = "UPDATE OR ABORT `MusicData` SET `id` = ?,`addTime` = ? WHERE `id` = ?"
      }
    }
    return query
  }
  /**
   * Placeholders are 1-based and must follow createQuery's column order; a value of the wrong type
   * for this kind makes the cast throw ClassCastException.
   */
  override fun bind(configuration: SupportSQLiteStatement, value: Any) {

    when (this.kind) {
      0 -> {
        val entity = value as MusicDataEntity
        configuration.bindLong(1, entity.id.toLong())
      }
      1 -> {
        val entity = value as MusicDataEntity
        configuration.bindLong(1, entity.id.toLong())
        configuration.bindLong(2, entity.audioId)
        configuration.bindLong(3, entity.duration)
        configuration.bindLong(4, entity.addTime)
        val uri = entity.uri
        // bindString takes no null, so each nullable text column falls back to bindNull and the
        // row stores SQL NULL.
        if (uri == null) {
          configuration.bindNull(5)
        } else {
          configuration.bindString(5, uri)
        }
        val artist = entity.artist
        if (artist == null) {
          configuration.bindNull(6)
        } else {
          configuration.bindString(6, artist)
        }
        val album = entity.album
        if (album == null) {
          configuration.bindNull(7)
        } else {
          configuration.bindString(7, album)
        }
        val name = entity.name
        if (name == null) {
          configuration.bindNull(8)
        } else {
          configuration.bindString(8, name)
        }
        configuration.bindLong(9, entity.albumId)
        // Integer fields such as id and playError are widened with toLong because the statement
        // binds integers only as longs.
        configuration.bindLong(10, entity.playError.toLong())
        val tmpString1 = entity.tmpString1
        if (tmpString1 == null) {
          configuration.bindNull(11)
        } else {
          configuration.bindString(11, tmpString1)
        }
        val tmpString2 = entity.tmpString2
        if (tmpString2 == null) {
          configuration.bindNull(12)
        } else {
          configuration.bindString(12, tmpString2)
        }
        val tmpString3 = entity.tmpString3
        if (tmpString3 == null) {
          configuration.bindNull(13)
        } else {
          configuration.bindString(13, tmpString3)
        }
        val tmpString4 = entity.tmpString4
        if (tmpString4 == null) {
          configuration.bindNull(14)
        } else {
          configuration.bindString(14, tmpString4)
        }
        val tmpString5 = entity.tmpString5
        if (tmpString5 == null) {
          configuration.bindNull(15)
        } else {
          configuration.bindString(15, tmpString5)
        }
        val tmpString6 = entity.tmpString6
        if (tmpString6 == null) {
          configuration.bindNull(16)
        } else {
          configuration.bindString(16, tmpString6)
        }
        val tmpString7 = entity.tmpString7
        if (tmpString7 == null) {
          configuration.bindNull(17)
        } else {
          configuration.bindString(17, tmpString7)
        }
        configuration.bindLong(18, entity.tmpLong1)
        configuration.bindLong(19, entity.tmpLong2)
        configuration.bindLong(20, entity.tmpLong3)
        // The WHERE placeholder repeats the id from position 1, e.g. id 42 gives SET `id` = 42 ...
        // WHERE `id` = 42.
        configuration.bindLong(21, entity.id.toLong())
      }
      else -> {
        // Only this branch expects a TimedId rather than a MusicDataEntity.
        val timedId = value as TimedId
        configuration.bindLong(1, timedId.rowId.toLong())
        configuration.bindLong(2, timedId.timestamp)
        // With rowId 7 and timestamp 5000 the statement becomes SET `id` = 7, `addTime` = 5000
        // WHERE `id` = 7, so only addTime changes.
        configuration.bindLong(3, timedId.rowId.toLong())
      }
    }
  }
}
