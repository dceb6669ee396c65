package dao

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.MusicItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The saved music list lives in the music database: tracks are added (deleteAll adds a list, as the music-cache
 * code calls it), failed ones are found, one is removed (updateOne), and a picked one moves to the top.
 */
@RunWith(RobolectricTestRunner::class)
class MusicDataRepositoryTest {
    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        // the database is opened once per run: an earlier test's tracks are taken out
        MusicDataRepository.musicDatabase.openHelper.writableDatabase.execSQL("DELETE FROM `MusicData`")
    }

    private fun track(name: String, failed: Boolean = false) =
        MusicItem("/music/$name.mp3", 1000, 0, 0, "Artist", "Album", name, name, "mp3").apply { flag = failed }

    @Test
    fun savedListKeepsAddsRemovesAndReorders() = runBlocking {
        MusicDataRepository.deleteAll(listOf(track("Warm Up"), track("Broken", failed = true)))
        MusicDataRepository.insertOne(track("Cool Down"))

        val saved = MusicDataRepository.loadAll()
        assertEquals(listOf("Cool Down", "Broken", "Warm Up"), saved.map { it.title })
        assertEquals(3, MusicDataRepository.countAll())
        assertEquals(listOf("/music/Broken.mp3"), MusicDataRepository.loadErrors().map { it.path })

        MusicDataRepository.updateOne(saved.first { it.title == "Broken" })
        assertEquals(2, MusicDataRepository.countAll())

        MusicDataRepository.saveSpInfo(saved.first { it.title == "Warm Up" })
        assertEquals("Warm Up", MusicDataRepository.observeAll().first().first().title)
    }
}
