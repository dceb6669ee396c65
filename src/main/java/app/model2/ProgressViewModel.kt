/*
 * Keeps the challenge list state, starting empty. On creation it starts two loaders in
 * viewModelScope that run concurrently. The list itself is filled only when launchLoad is called.
 */
package app.model2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.ReceiverStateViewModel
import kotlinx.coroutines.launch

class ProgressViewModel(application: Application, handle: SavedStateHandle) : ReceiverStateViewModel<DayListState>(application, handle) {

    override fun initialState(): DayListState = DayListState(emptyList())

    init {
        // Each loader gets its own coroutine, so one suspending does not hold up the other, and
        // both are cancelled with viewModelScope.
        viewModelScope.launch {
            ActionMediaLoader(this@ProgressViewModel).run()
        }

        viewModelScope.launch {
            HeightState(this@ProgressViewModel).run()
        }
    }

    companion object {
        @JvmStatic
        fun launchLoad(viewModel: ProgressViewModel) {
            // Runs on the view model's own scope, so the load stops if the view model is cleared
            // before it finishes.
            viewModel.viewModelScope.launch {
                LoadProgressCoroutine(viewModel).run()
            }
        }
    }
}
