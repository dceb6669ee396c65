package app.player

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.tts.SpeechControl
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
        appcontext.AppContextHolder.setContext(app)
        tts.AdsInitializer.context = app
    }

    private fun open(): PlayerSettingsViewModel {
        val vm = PlayerSettingsViewModel(app, SavedStateHandle())
        shadowOf(Looper.getMainLooper()).idle()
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
        val count = vm.uiStateFlow.value.level
        assertFalse(vm.uiStateFlow.value.soundEnabled)
        assertFalse(ReminderSettings.soundEnabled)
        assertEquals(count, ExerciseSettings.timeoutPreference().get())
        assertEquals(vm.uiStateFlow.value.secondaryLevel, ExerciseSettings.limit.get())
        assertTrue(vm.saveQueued)

        val again = open().uiStateFlow.value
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
        vm.handleEvent(MusicEnabledEvent(true))
        vm.handleEvent(BooleanEnabledEvent(true))
        vm.handleEvent(BooleanEventC(true))
        assertTrue(SpeechControl.isAllSoundMuted())
        assertTrue(SpeechControl.isSpeakerMuted())
        assertFalse(open().uiStateFlow.value.musicOn)
        vm.handleEvent(BooleanEventC(false))
        val back = open().uiStateFlow.value
        assertTrue(back.speakerOn)
        assertTrue(back.musicOn)
        assertTrue(back.soundEnabled)
        assertFalse(back.playing)
    }

    @Test
    fun playingMusicPositionReachesTheScreenState() {
        val vm = open()
        vm.handleEvent(PositionEvent(42_000))
        assertEquals(42_000f, vm.uiStateFlow.value.playPosition, 0f)
    }
}
