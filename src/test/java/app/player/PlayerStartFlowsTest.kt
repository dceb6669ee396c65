/*
 * Checks where PlayerSettingsViewModel takes its music card from: a track held by MusicBinder,
 * with the play state reported to MusicPlayerController, or, with none held, the saved list entry
 * whose path matches MusicSettings.lastPlayMusicUri. Two more tests cover the count-down fallback
 * and the stored music volume. Room answers list queries on its own thread, so tests that read the
 * list wait through settle, while the settings test reads the state right after open. The binder
 * item and reported state are static, so tearDown clears them after every test.
 */
package app.player

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.media.music.service.MusicService
import app.workout.data.ExerciseSettings
import app.music.MusicSettings
import dao.MusicDataRepository
import kotlinx.coroutines.runBlocking
import model.MusicItem
import music.MusicBinder
import nc.MusicPlayerController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerStartFlowsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(app)
        tts.AdsInitializer.context = app
    }

    @After
    fun tearDown() {
        // Static holders outlive a test; clearing them keeps a held track or a playing state from
        // leaking into the next test.
        MusicBinder.currentItem = null
        MusicPlayerController.report(0)
    }

    private fun open(): PlayerSettingsViewModel {
        val vm = PlayerSettingsViewModel(app, SavedStateHandle())
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    /** Lets the music list's Room query (on Room's own thread) reach the view model on the main thread (up to 10 s). */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun openingWithABoundPlayingBinderShowsItsTrackAndFollowsPause() {
        // A created MusicService hands out the MusicBinder through onBind, and the test pauses
        // that same binder later.
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        val binder = service.onBind(Intent()) as MusicBinder
        // The track plays from the saved music list, as tracks picked on the music screen do.
        val item = MusicItem(path = "/music/a.mp3", title = "Morning run")
        // The insert runs blocking so the row exists before the view model queries the saved list.
        runBlocking { MusicDataRepository.insertOne(item) }
        MusicBinder.currentItem = item
        // In this test a reported 3 goes with flagged true on the card and a later 4 with flagged
        // false.
        MusicPlayerController.report(3)
        val vm = open()
        // A null title means the card has not arrived yet; settle returns once it has or after 10
        // s.
        settle { vm.uiStateFlow.value.config?.title != null }
        assertEquals("Morning run", vm.uiStateFlow.value.config?.title)
        assertTrue(vm.uiStateFlow.value.config!!.flagged)

        binder.pause()
        MusicPlayerController.report(4)
        shadowOf(Looper.getMainLooper()).idle()
        // Pause plus report(4) must clear flagged with only a main-looper drain, no settle.
        assertFalse(vm.uiStateFlow.value.config!!.flagged)
    }

    @Test
    fun withNoTrackHeldTheLastPlayedOfTheSavedListIsShown() {
        runBlocking {
            MusicDataRepository.insertOne(MusicItem(path = "/music/b.mp3", title = "Cool down"))
            MusicDataRepository.insertOne(MusicItem(path = "/music/c.mp3", title = "Warm up"))
        }
        // Both tracks are saved; the last-played path must pick "Cool down" rather than "Warm up".
        MusicSettings.lastPlayMusicUri = "/music/b.mp3"
        val vm = open()
        settle { vm.uiStateFlow.value.config?.title != null }
        assertEquals("Cool down", vm.uiStateFlow.value.config?.title)
        assertFalse(vm.uiStateFlow.value.config!!.flagged)
    }

    @Test
    fun noStoredCountDownFallsBackToThirtySecondsAndTheRestTimeIsRead() {
        // A stored 0 counts as no count-down, so the state shows 30, while the rest time 15 is
        // read as stored.
        ExerciseSettings.timeoutPreference().set(0)
        ExerciseSettings.limit.set(15)
        val state = open().uiStateFlow.value
        assertEquals(30, state.level)
        assertEquals(15, state.secondaryLevel)
    }

    @Test
    fun theStoredMusicVolumeReachesTheScreenState() {
        MusicSettings.volume = 0.6f
        val vm = open()
        // assertEquals on two Floats compares them as boxed objects with equals, so the stored
        // 0.6f must come back as exactly the same value.
        settle { vm.uiStateFlow.value.musicVolume == 0.6f }
        assertEquals(0.6f, vm.uiStateFlow.value.musicVolume)
    }
}
