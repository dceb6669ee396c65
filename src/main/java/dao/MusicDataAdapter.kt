/*
 * One shared compiled statement on MusicData that either inserts or deletes, depending on the kind
 * passed at construction. execute acquires the statement, binds the entity's columns in the order
 * createQuery lists them, runs it and releases it for reuse. MusicDataDaoImpl holds one adapter of
 * each kind.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/** Writes one MusicData row per call: kind 0 inserts it (replacing a row with its id), any other kind deletes it by id. */
class MusicDataAdapter(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    /**
     * nullif turns an id of 0 into NULL, so the AUTOINCREMENT key assigns a fresh id. An entity
     * with id 0 gets a new row, while one with id 12 replaces row 12.
     */
    public override fun createQuery(): String = if (kind == 0) {
        "INSERT OR REPLACE INTO `MusicData` (`id`,`audioId`,`duration`,`addTime`,`uri`,`artist`,`album`,`name`,`albumId`," +
            "`playError`,`tmpString1`,`tmpString2`,`tmpString3`,`tmpString4`,`tmpString5`,`tmpString6`,`tmpString7`," +
            "`tmpLong1`,`tmpLong2`,`tmpLong3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    } else {
        "DELETE FROM `MusicData` WHERE `id` = ?"
    }

    fun bind(statement: SupportSQLiteStatement, entity: MusicDataEntity) {
        statement.bindLong(1, entity.id.toLong())
        // The delete statement has only the id placeholder, so binding stops here for every kind
        // but 0.
        if (kind != 0) return
        statement.bindLong(2, entity.audioId)
        statement.bindLong(3, entity.duration)
        statement.bindLong(4, entity.addTime)
        val texts = arrayOf(entity.uri, entity.artist, entity.album, entity.name)
        texts.forEachIndexed { i, text -> if (text == null) statement.bindNull(5 + i) else statement.bindString(5 + i, text) }
        statement.bindLong(9, entity.albumId)
        statement.bindLong(10, entity.playError.toLong())
        val spare = arrayOf(entity.tmpString1, entity.tmpString2, entity.tmpString3, entity.tmpString4,
            entity.tmpString5, entity.tmpString6, entity.tmpString7)
        // The seven spare strings fill placeholders 11 to 17, after albumId at 9 and playError at
        // 10. tmpLong1 to tmpLong3 follow at 18 to 20.
        spare.forEachIndexed { i, text -> if (text == null) statement.bindNull(11 + i) else statement.bindString(11 + i, text) }
        statement.bindLong(18, entity.tmpLong1)
        statement.bindLong(19, entity.tmpLong2)
        statement.bindLong(20, entity.tmpLong3)
    }

    /** Runs the statement for [entity]: the new row id for an insert, the number of rows deleted otherwise. */
    fun execute(entity: MusicDataEntity): Int {
        val statement = acquire()
        try {
            bind(statement, entity)
            return if (kind == 0) statement.executeInsert().toInt() else statement.executeUpdateDelete()
        } finally {
            // Released in finally, so the statement is handed back even when the insert or delete
            // throws.
            release(statement)
        }
    }
}
