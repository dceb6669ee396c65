package app.media.music.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.MusicDataDaoImpl as DefaultMusicDataDao

/**
 * Room supplies the concrete subclass; callers reach the DAO through getMusicDao.
 */
abstract class MusicDatabase : RoomDatabase() {
    abstract fun getMusicDao(): DefaultMusicDataDao

    /** Called by the open helper once the database file is open: keeps it and starts change tracking. */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
