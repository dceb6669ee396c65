package app.media.music.database

import androidx.room.RoomDatabase
import dao.DefaultMusicDataDao

/**
 * Room supplies the concrete subclass; callers reach the DAO through getMusicDao.
 */
abstract class MusicDatabase : RoomDatabase() {
    abstract fun getMusicDao(): DefaultMusicDataDao
}
