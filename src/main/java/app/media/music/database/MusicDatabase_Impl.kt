/*
 * Room implementation of MusicDatabase over the single MusicData table. createOpenHelper wraps
 * MusicDatabaseCallback in a RoomOpenHelper and builds the helper from the factory in the
 * configuration. The invalidation tracker watches MusicData only, and the DAO is created lazily on
 * first request.
 */
package app.media.music.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.MusicDataDaoImpl as DefaultMusicDataDao
import dao.MusicDatabaseCallback
import java.util.Arrays
import java.util.Collections

@Suppress("unchecked_cast", "LocalVariableName", "ClassName")
class MusicDatabase_Impl : MusicDatabase() {
    /**
     * One DAO instance per database, built on the first getMusicDao call.
     */
    private val _musicDao: Lazy<DefaultMusicDataDao> = lazy {
        DefaultMusicDataDao(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares the identity hash stored in the file with the strings given
        // here. MusicDatabaseCallback is the delegate it calls for the schema steps.
        val _openCallback: SupportSQLiteOpenHelper.Callback =
            RoomOpenHelper(config, MusicDatabaseCallback(this), "f85c5b3744963f1871e7516823fbf6fa", "1eedfd097d9ec131bf92dad3b9945439")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // There are no shadow tables or views, so changes to MusicData alone notify observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "MusicData")
    }

    override fun clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // all block.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `MusicData`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The full WAL checkpoint moves the deletions into the main file. VACUUM cannot run
            // inside a transaction, so it is skipped when an outer transaction is still open after
            // endTransaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return Arrays.asList(*emptyArray<Migration>())
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * The DAO needs no type converters, so its entry maps to an empty list.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap[DefaultMusicDataDao::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }

    override fun getMusicDao(): DefaultMusicDataDao = _musicDao.value
}
