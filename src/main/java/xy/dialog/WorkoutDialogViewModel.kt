/*
 * Supplies a DialogConfig for a workout dialog and publishes it through the base class state. At
 * init a coroutine in viewModelScope calls updateState with the value from provideParcelable, and
 * state exposes that flow typed as DialogConfig.
 */
package xy.dialog

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.BaseViewModel
import app.flow.ParcelableValue
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class WorkoutDialogViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    BaseViewModel(application, savedStateHandle) {
    override fun provideParcelable(): ParcelableValue = DialogConfig(
        layoutType = 0,
        delayMillis = 0,
        themeRes = 2131952061,
        paddingStart = 0,
        backgroundRes = R.drawable.first_workout_dialog_bg
    )

    /**
     * The cast holds only while every value put into uiStateFlow is a DialogConfig, and
     * provideParcelable always returns one.
     */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<DialogConfig> get() = uiStateFlow as StateFlow<DialogConfig>

    init {
        viewModelScope.launch { loadDialogSetup() }
    }

    /** Puts the dialog's setup into the state. */
    private fun loadDialogSetup() {
        // A new DialogConfig is built on each call, so repeated loads put equal but separate
        // values into the state.
        updateState { provideParcelable() }
    }
}
