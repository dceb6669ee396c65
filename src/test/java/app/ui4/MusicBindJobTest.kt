package app.ui4

import app.music.MusicSettings
import app.workout.data.ExerciseSettings
import dao.MusicDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import model.MusicItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import java.io.File

/**
 * The workout player's start job (launched by BaseDoActionActivity behind its signing check, so run here on its own):
 * it syncs the music list to the downloaded music pack (workout tracks at the pack's top, yoga and stretching tracks
 * in its sub-folder) for the player's workout, then binds the music service.
 */
@RunWith(RobolectricTestRunner::class)
class MusicBindJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var pack: File

    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(app)
        // the database is opened once per run: an earlier test's tracks are taken out
        MusicDataRepository.musicDatabase.openHelper.writableDatabase.execSQL("DELETE FROM `MusicData`")
        pack = File(app.filesDir, "music")
        for (name in listOf("Morning Run.mp3", "Power Up.mp3", "calm/Breathe.mp3")) {
            File(pack, name).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(16))
        }
    }

    @After
    fun tearDown() = runBlocking { MusicSettings.lastPlayMusicUri = "" }

    private fun runJob(workoutId: Long): DoActionActivity {
        val activity = Robolectric.buildActivity(DoActionActivity::class.java).get()
        activity.workoutId = workoutId
        @Suppress("UNCHECKED_CAST")
        val job = MusicBindJob(activity, null) as suspend CoroutineScope.() -> Unit
        runBlocking { job() }
        return activity
    }

    private fun savedTitles() = runBlocking { MusicDataRepository.loadAll().map { it.title!! }.sorted() }

    @Test
    fun yogaTakesThePacksCalmTracksAndTheMusicServiceIsBound() {
        val activity = runJob(751L)

        assertEquals(listOf("Breathe"), savedTitles())
        assertEquals(listOf(activity.musicConnection), shadowOf(app).boundServiceConnections)
    }

    @Test
    fun anotherWorkoutSwitchesToTheWorkoutTracksAndForgetsTheLastCalmTrack() {
        runJob(754L)
        MusicSettings.lastPlayMusicUri = File(pack, "calm/Breathe.mp3").absolutePath

        runJob(1L)

        assertEquals(listOf("Morning Run", "Power Up"), savedTitles())
        assertEquals("", MusicSettings.lastPlayMusicUri)
    }

    @Test
    fun aListWithTheUsersOwnTrackIsLeftAndNoLongerFollowsThePack() {
        runBlocking {
            MusicDataRepository.deleteAll(listOf(MusicItem("/sdcard/Music/Mine.mp3", 1000, 7, 0, null, null, "Mine", null, "mp3")))
        }

        runJob(1L)

        assertEquals(listOf("Mine"), savedTitles())
        assertFalse(ExerciseSettings.isRunningMusicDownloading)
    }
}
