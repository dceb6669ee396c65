/*
 * Drives PlayerSettingsViewModel through its events and checks that each change shows in
 * uiStateFlow and in the stored settings objects, then that a fresh view model reads the same
 * values back. Each test builds the view model with an empty SavedStateHandle after setUp has
 * pointed the app-context holders at the Robolectric application. The open helper drains the main
 * looper once, while openReadBack keeps polling until the engine label, read together with the
 * switches, has arrived. Settings persist between view models within one test, so the second view
 * model sees what the first one wrote.
 */
package app.player

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.tts.TtsManager
import app.workout.data.ExerciseSettings
import app.workout.data.ReminderSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class PlayerSettingsViewModelTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Set in every setUp, so each test's view models see the application Robolectric built for
        // that test.
        appcontext.AppContextHolder.setContext(app)
        tts.AdsInitializer.context = app
    }

    private fun open(): PlayerSettingsViewModel {
        val vm = PlayerSettingsViewModel(app, SavedStateHandle())
        // Draining the main looper runs any work the constructor posted, so uiStateFlow already
        // holds its first values when open returns.
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    /**
     * Opens the screen and lets the read-back of the stored switches (run on the music store's first value, which
     * comes from the store's own thread) reach the view model on the main thread; the engine label is read with them.
     */
    private fun openReadBack(engine: String): PlayerSettingsViewModel {
        val vm = open()
        // Polls for at most 10 s, sleeping 20 ms between drains so the store's thread can post; on
        // timeout the view model is returned as it stands and the assertions report the mismatch.
        val end = System.currentTimeMillis() + 10_000
        while (vm.uiStateFlow.value.engineLabel != engine && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return vm
    }

    @Test
    fun switchesAreStoredAndReadBackWhenReopened() {
        val vm = open()
        vm.handleEvent(BooleanEnabledEvent(false)) // coach tips off
        vm.handleEvent(MusicEnabledEvent(false))
        vm.handleEvent(IntIndexEvent(0)) // count-down +5
        vm.handleEvent(ActionMenuTouchListener()) // rest time +5
        vm.handleEvent(WorkoutState("Engine B"))
        shadowOf(Looper.getMainLooper()).idle()
        // The count-down after IntIndexEvent(0) is compared to the stored timeoutPreference
        // instead of a fixed number, so the test holds whatever the starting value was.
        val count = vm.uiStateFlow.value.level
        assertFalse(vm.uiStateFlow.value.soundEnabled)
        assertFalse(ReminderSettings.soundEnabled)
        assertEquals(count, ExerciseSettings.timeoutPreference().get())
        assertEquals(vm.uiStateFlow.value.secondaryLevel, ExerciseSettings.limit.get())
        assertTrue(vm.saveQueued)

        // A second view model has only storage to read from, so it must show what the first one
        // saved.
        val again = openReadBack("Engine B").uiStateFlow.value
        assertFalse(again.soundEnabled)
        assertFalse(again.musicOn)
        assertTrue(again.speakerOn)
        assertEquals(count, again.level)
        assertEquals(vm.uiStateFlow.value.secondaryLevel, again.secondaryLevel)
        assertEquals("Engine B", again.engineLabel)
    }

    @Test
    fun muteAllTurnsEverySoundOffAndBackOn() {
        val vm = open()
        vm.handleEvent(WorkoutState("Engine A"))
        vm.handleEvent(MusicEnabledEvent(true))
        vm.handleEvent(BooleanEnabledEvent(true))
        vm.handleEvent(BooleanEventC(true))
        // With mute-all on, TtsManager reports both all sound and the speaker muted, and a
        // reopened view model shows music off even though music was turned on just before.
        assertTrue(TtsManager.isAllSoundMuted())
        assertTrue(TtsManager.isSpeakerMuted())
        assertFalse(openReadBack("Engine A").uiStateFlow.value.musicOn)
        vm.handleEvent(BooleanEventC(false))
        // Turning mute-all off restores the switches that were on before; playing stays false
        // because no track was started.
        val back = openReadBack("Engine A").uiStateFlow.value
        assertTrue(back.speakerOn)
        assertTrue(back.musicOn)
        assertTrue(back.soundEnabled)
        assertFalse(back.playing)
    }

    @Test
    fun playingMusicPositionReachesTheScreenState() {
        val vm = open()
        vm.handleEvent(PositionEvent(42_000))
        // The position arrives in the state as the Float 42000f; a delta of 0 asks for an exact
        // match.
        assertEquals(42_000f, vm.uiStateFlow.value.playPosition, 0f)
    }
}
