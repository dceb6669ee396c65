package app.flow

import androidx.lifecycle.SavedStateHandle
import app.prefs3.AppStateViewModel
import app.prefs3.EmptyState
import app.prefs3.ErrorState
import app.prefs3.UiState2
import app.settings2.PreferenceStore
import app.settings2.PromptPolicy
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The settings tab's view model, built on the generic view-model base: an event changes its screen state,
 * the state is kept in the SavedStateHandle, and a view model made again over that handle starts from it.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenStateHandleTest {
    @Test
    fun eventUpdatesTheStateWhichOutlivesTheViewModelThroughItsHandle() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        // The rating prompt's day count (day 5) lets the tab show its notification card.
        app.getSharedPreferences(PromptPolicy.javaClass.name, Context.MODE_PRIVATE).edit().putInt("dayCountPref", 5).commit()
        val handle = SavedStateHandle()
        val first = AppStateViewModel(app, handle)
        val initial = first.uiStateFlow.value
        assertTrue(initial.featureEnabled)

        first.onEvent(ErrorState.INSTANCE)

        assertFalse(first.uiStateFlow.value.featureEnabled)
        assertFalse(PreferenceStore.notifications)
        assertEquals(initial.copy(featureEnabled = false), handle.get<UiState2>(TypedViewModel.KEY_STATE))

        PreferenceStore.notifications = true
        val again = AppStateViewModel(app, handle)
        assertEquals(initial.copy(featureEnabled = false), again.uiStateFlow.value)
        assertTrue(AppStateViewModel(app, SavedStateHandle()).uiStateFlow.value.featureEnabled)
        again.onEvent(EmptyState.INSTANCE)
        assertFalse(again.uiStateFlow.value.active)
    }
}
