package dao

import android.os.CancellationSignal
import app.media.music.database.MusicDatabase
import appcontext.AppContextHolder
import app.workout.k3_2
import fg.c_2
import app.storage2.h_2
import model.MusicItem
import mediascan.MediaScanner
import tasks.SpInfoInsertCallable
import wa.d_2
import wa.v_2

object MusicDataRepository {
    @JvmStatic
    val musicDatabase: MusicDatabase by lazy {
        // Built on first access, so the app context must already be available. Renaming the file
        // would open a separate, empty database.
        h_2.s(AppContextHolder.getAppContext(), MusicDatabase::class.java, "SelectMusicDatabase.db")
                .b()
    }

    suspend fun insertOne(musicItem: MusicItem): Int {
        val dao = musicDatabase.musicDao()
        val data = MediaScanner.toSongData(musicItem)
        return (c_2.u(dao.database, MusicEntityCallable(dao, data, 0)) as Number).toInt()
    }


    suspend fun saveSpInfo(musicItem: MusicItem): Int {
        val data = TimedId().apply {
            rowId = musicItem.id
            // Wall-clock milliseconds at the moment of saving.
            timestamp = System.currentTimeMillis()
        }
        val dao = musicDatabase.musicDao()
        return (c_2.u(dao.database, SpInfoInsertCallable(1, dao, data)) as Number).toInt()
    }

    suspend fun deleteAll(songList: List<MusicItem>) {
        try {
            // Copies the input before mapping, so later changes to songList don't affect this
            // batch.
            val dataList = ArrayList<MusicItem>().apply {
                addAll(songList)
            }
            val musicDataList = dataList.mapTo(ArrayList<MusicDataEntity>(dataList.size)) { MediaScanner.toSongData(it) }
            val dao = musicDatabase.musicDao()
            c_2.u(dao.database, MusicDaoCallable(dao, musicDataList, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun updateAll(songList: List<MusicItem>): Int {
        val dao = musicDatabase.musicDao()
        val musicData = songList.mapTo(ArrayList<MusicDataEntity>(songList.size)) {
            // Only id is filled in. Every other field keeps the MusicDataEntity defaults.
            val data = MusicDataEntity()
            data.id = it.id
            data
        }
        return (c_2.u(dao.database, MusicDaoCallable(dao, musicData, 1)) as Number).toInt()
    }

    suspend fun updateOne(songList: MusicItem?): Int {
        // A null item returns 0 without touching the database.
        songList?.let {
            val data = MusicDataEntity()
            data.id = it.id
            val dao = musicDatabase.musicDao()
            return (c_2.u(dao.database, MusicEntityCallable(dao, data, 1)) as Number).toInt()
        }
        return 0
    }

    suspend fun updateTimes(songList: ArrayList<MusicItem>): Int {
        val dao = musicDatabase.musicDao()
        val data = songList.mapTo(ArrayList<MusicDataEntity>(songList.size)) {
            MediaScanner.toSongData(it)
        }
        return (c_2.u(dao.database, MusicDaoCallable(dao, data, 2)) as Number).toInt()
    }

    suspend fun loadAll(): List<MusicItem> {
        val dao = musicDatabase.musicDao()
        // Ordered by ID, not addTime, unlike observeAll.
        val query = v_2.a(0, "SELECT * FROM MusicData ORDER BY ID DESC")
        // A new signal is created for each call, and nothing in this method cancels it.
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val rows = c_2.t(dao.database, signal, MusicQueryCallable(dao, query, 1)) as Iterable<MusicDataEntity>
        return rows.map {
            MediaScanner.toSongItem(it)
        }
    }

    suspend fun countAll(): Int {
        val dao = musicDatabase.musicDao()
        val query = v_2.a(0, "SELECT COUNT(*) FROM MusicData")
        val signal = CancellationSignal()
        return (c_2.t(dao.database, signal, MusicQueryCallable(dao, query, 2)) as Number).toInt()
    }

    suspend fun loadErrors(): List<MusicItem> {
        val dao = musicDatabase.musicDao()
        // Only rows whose playError is exactly 1 are returned.
        val query = v_2.a(0, "SELECT * FROM MusicData WHERE playError ==1")
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val rows = c_2.t(dao.database, signal, MusicQueryCallable(dao, query, 3)) as Iterable<MusicDataEntity>
        return rows.map {
            MediaScanner.toSongItem(it)
        }
    }

    // Observes the MusicData table, newest additions first.
    @JvmStatic
    fun observeAll(): k3_2 {
        val dao = musicDatabase.musicDao()
        val query = v_2.a(0, "SELECT * FROM MusicData ORDER BY addTime DESC")
        val tables = arrayOf("MusicData")
        val queryCallable = MusicQueryCallable(dao, query, 0)
        val flowBlock = d_2(dao.database, tables, queryCallable, null)
        val flow = k3_2(flowBlock)
        return k3_2(flow, 5)
    }
}
