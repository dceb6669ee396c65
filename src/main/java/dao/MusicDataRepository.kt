/*
 * Gives coroutine callers one entry point to the MusicData table. Each method gets the DAO from a
 * lazily built Room database and hands a callable to CoroutinesRoom, with most methods converting
 * between MusicItem and MusicDataEntity through MediaScanner. Writes run with inTransaction set to
 * true. The suspending reads run without a transaction, each with a fresh CancellationSignal,
 * while observeAll returns a Flow instead of suspending.
 */
package dao

import android.os.CancellationSignal
import app.media.music.database.MusicDatabase
import appcontext.AppContextHolder
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.MusicItem
import mediascan.MediaScanner
import dao.ScalarQuery as MusicEntityCallable
import dao.SongListQuery as MusicQueryCallable

object MusicDataRepository {
    @JvmStatic
    val musicDatabase: MusicDatabase by lazy {
        Room.databaseBuilder(AppContextHolder.getAppContext(), MusicDatabase::class.java, "SelectMusicDatabase.db")
                .build()
    }

    suspend fun insertOne(musicItem: MusicItem): Int {
        val dao = musicDatabase.getMusicDao()
        val data = MediaScanner.musicInfo2MusicEntity(musicItem)
        // The callable result is typed Any, so it is cast to Number before toInt; any other result
        // type throws ClassCastException.
        return (CoroutinesRoom.execute(dao.database, true, MusicEntityCallable(dao, data, 0)) as Number).toInt()
    }


    suspend fun saveSpInfo(musicItem: MusicItem): Int {
        val data = TimedId().apply {
            // Only the id and the current time in milliseconds are packed; no other field of
            // musicItem is read.
            rowId = musicItem.id
            timestamp = System.currentTimeMillis()
        }
        val dao = musicDatabase.getMusicDao()
        return (CoroutinesRoom.execute(dao.database, true, AddTimeCallable(dao, data)) as Number).toInt()
    }

    suspend fun deleteAll(songList: List<MusicItem>) {
        try {
            val dataList = ArrayList<MusicItem>().apply {
                addAll(songList)
            }
            val musicDataList = dataList.mapTo(ArrayList<MusicDataEntity>(dataList.size)) { MediaScanner.musicInfo2MusicEntity(it) }
            val dao = musicDatabase.getMusicDao()
            CoroutinesRoom.execute(dao.database, true, MusicDaoCallable(dao, musicDataList, 0))
        } catch (e: Exception) {
            // The exception is logged and then rethrown, so callers still see the failure,
            // including coroutine cancellation.
            e.printStackTrace()
            throw e
        }
    }

    suspend fun updateAll(songList: List<MusicItem>): Int {
        val dao = musicDatabase.getMusicDao()
        val musicData = songList.mapTo(ArrayList<MusicDataEntity>(songList.size)) {
            // Only id is filled in; every other entity field keeps MusicDataEntity's defaults.
            val data = MusicDataEntity()
            data.id = it.id
            data
        }
        return (CoroutinesRoom.execute(dao.database, true, MusicDaoCallable(dao, musicData, 1)) as Number).toInt()
    }

    suspend fun updateOne(songList: MusicItem?): Int {
        // A null item never touches the database and returns 0.
        songList?.let {
            val data = MusicDataEntity()
            data.id = it.id
            val dao = musicDatabase.getMusicDao()
            return (CoroutinesRoom.execute(dao.database, true, MusicEntityCallable(dao, data, 1)) as Number).toInt()
        }
        return 0
    }

    suspend fun updateTimes(songList: ArrayList<MusicItem>): Int {
        val dao = musicDatabase.getMusicDao()
        val data = songList.mapTo(ArrayList<MusicDataEntity>(songList.size)) {
            MediaScanner.musicInfo2MusicEntity(it)
        }
        return (CoroutinesRoom.execute(dao.database, true, MusicDaoCallable(dao, data, 2)) as Number).toInt()
    }

    suspend fun loadAll(): List<MusicItem> {
        val dao = musicDatabase.getMusicDao()
        // Sorts by ID descending, unlike observeAll, which sorts by addTime.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM MusicData ORDER BY ID DESC", 0)
        // The signal lets Room cancel the running query if the calling coroutine is cancelled.
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val rows = CoroutinesRoom.execute(dao.database, false, signal, MusicQueryCallable(dao, query, 1)) as Iterable<MusicDataEntity>
        return rows.map {
            MediaScanner.musicEntity2MusicInfo(it)
        }
    }

    suspend fun countAll(): Int {
        val dao = musicDatabase.getMusicDao()
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM MusicData", 0)
        val signal = CancellationSignal()
        return (CoroutinesRoom.execute(dao.database, false, signal, MusicQueryCallable(dao, query, 2)) as Number).toInt()
    }

    suspend fun loadErrors(): List<MusicItem> {
        val dao = musicDatabase.getMusicDao()
        // Only rows whose playError equals 1 are returned.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM MusicData WHERE playError ==1", 0)
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val rows = CoroutinesRoom.execute(dao.database, false, signal, MusicQueryCallable(dao, query, 3)) as Iterable<MusicDataEntity>
        return rows.map {
            MediaScanner.musicEntity2MusicInfo(it)
        }
    }

    // Observes the MusicData table, newest additions first.
    @JvmStatic
    fun observeAll(): Flow<List<MusicItem>> {
        val dao = musicDatabase.getMusicDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM MusicData ORDER BY addTime DESC", 0)
        val tables = arrayOf("MusicData")
        val queryCallable = MusicQueryCallable(dao, query, 0)
        // Room re-runs the query and emits a new list whenever the MusicData table is invalidated;
        // the map below converts every emission, so collectors only see MusicItem lists.
        val flowBlock = CoroutinesRoom.createFlow(dao.database, false, tables, queryCallable)
        @Suppress("UNCHECKED_CAST") val flow = flowBlock as Flow<List<MusicDataEntity>>
        return flow.map { rows -> rows.map { MediaScanner.musicEntity2MusicInfo(it) } }
    }
}
