/*
 * Drives a freshly built AppStateViewModel through a value event, an empty event and an error
 * event, reading uiStateFlow after each. active turns on after the value event and off after the
 * empty one. The error event turns featureEnabled off and also clears the global
 * PreferenceStore.notifications flag.
 */
package settings

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.prefs3.AppStateViewModel
import app.prefs3.EmptyState
import app.prefs3.ErrorState
import app.prefs3.ValueState
import app.settings2.PreferenceStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings tab's state: the new-version row comes and goes with its events; turning the prompt off is kept. */
@RunWith(RobolectricTestRunner::class)
class AppStateViewModelTest {

    @Test
    fun eventsShowAndHideTheNewVersionRowAndTheHealthRowStaysOffOnceTurnedOff() {
        val app = RuntimeEnvironment.getApplication() as Application
        // Set before the view model is created, so the holder already has this application when
        // the view model starts.
        appcontext.AppContextHolder.setContext(app)
        val vm = AppStateViewModel(app, SavedStateHandle())
        assertFalse(vm.uiStateFlow.value.active)

        vm.onEvent(ValueState(1))
        // The value event's change shows up only after the main looper runs its queued work; the
        // empty event below is checked without idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.uiStateFlow.value.active)

        vm.onEvent(EmptyState.INSTANCE)
        assertFalse(vm.uiStateFlow.value.active)

        vm.onEvent(ErrorState.INSTANCE)
        assertFalse(vm.uiStateFlow.value.featureEnabled)
        assertFalse(PreferenceStore.notifications)
        // Puts the global flag back on after the error event cleared it, so tests that run after
        // this one see notifications on again.
        PreferenceStore.notifications = true
    }
}
