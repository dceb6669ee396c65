/*
 * Room's open-helper delegate for schema version 1 of the music database. createAllTables builds
 * MusicData and Room's master table, and dropAllTables removes MusicData. onOpen passes the opened
 * database back to the MusicDatabase given at construction.
 */
package dao

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import app.media.music.database.MusicDatabase

/** Creates and opens the music database's one table, MusicData (the saved music list). */
class MusicDatabaseCallback(val database: MusicDatabase) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `MusicData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioId` INTEGER NOT NULL, " +
                "`duration` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `uri` TEXT, `artist` TEXT, `album` TEXT, `name` TEXT, " +
                "`albumId` INTEGER NOT NULL, `playError` INTEGER NOT NULL, `tmpString1` TEXT, `tmpString2` TEXT, `tmpString3` TEXT, " +
                "`tmpString4` TEXT, `tmpString5` TEXT, `tmpString6` TEXT, `tmpString7` TEXT, `tmpLong1` INTEGER NOT NULL, " +
                "`tmpLong2` INTEGER NOT NULL, `tmpLong3` INTEGER NOT NULL)"
        )
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the schema's identity hash, which Room compares with its own when the
        // database opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f85c5b3744963f1871e7516823fbf6fa')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `MusicData`")
    }

    /**
     * Nothing beyond the tables is set up when the file is first created.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }
}
