/*
 * A view model that counts handled events in uiState and, through its base class, keeps a
 * WorkoutListState. onEvent raises the counter directly for ActionFragmentCallback events and
 * passes an increment to updateState for PlaybackState events.
 */
package app.workout5

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.BaseViewModel
import app.flow.ParcelableValue
import app.ui7.CommonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReaderViewModel(
    application: Application,
    handle: SavedStateHandle
) : BaseViewModel(application, handle) {

    val uiState = MutableStateFlow(0)

    init {
        viewModelScope.launch {
            // collectLatest cancels the block for a value when a newer one arrives.
            uiState.collectLatest {
                it
            }
        }
    }

    override fun provideParcelable(): ParcelableValue {
        // Used only when no state is stored yet: empty lists, null, zeros and false.
        return getOrInitUiState(WorkoutListState(emptyList(), mutableListOf(), null, 0, 0, false))
    }

    fun onEvent(event: CommonUtils) {
        when (event) {
            is ActionFragmentCallback -> viewModelScope.launch {
                uiState.update { it + 1 }
            }

            is PlaybackState -> updateState {
                it + 1
            }
        }
    }

}
