package mainvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.UiEffect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The main screen's state: whether ads were removed and which app update (package name) waits to be installed. */
data class MainUiState(val adsRemoved: Boolean = false, val pendingUpdate: String? = null)

/** What the main screen tells its view model. */
sealed class MainActions {
    /** The user bought ad removal: the screen dropped its ad slots. */
    object AdsRemoved : MainActions()
}

/** The store offers an update of [packageName]. */
class ShowUpdateAction(val packageName: String) : MainActions()

/** One-off effects the main screen runs. */
sealed interface MainEffect : UiEffect

/** Install the update that was downloaded. */
object InstallDownloadedEffect : MainEffect

/** Start downloading the offered update. */
object StartUpdateEffect : MainEffect

class MainViewModel : ViewModel() {
    private val state = MutableStateFlow(MainUiState())
    val uiState: StateFlow<MainUiState> = state.asStateFlow()

    private val effectFlow = MutableSharedFlow<MainEffect>(extraBufferCapacity = 8)
    val effects: SharedFlow<MainEffect> = effectFlow.asSharedFlow()

    fun onAction(action: MainActions) {
        state.value = when (action) {
            MainActions.AdsRemoved -> state.value.copy(adsRemoved = true)
            is ShowUpdateAction -> state.value.copy(pendingUpdate = action.packageName)
        }
    }

    /** The store offers an update (after the screen was re-created): it waits to be shown. */
    fun onEvent(event: app.updates.UpdateEvent) {
        onAction(ShowUpdateAction(event.info.packageName()))
    }

    fun emitEffects(effect: MainEffect) {
        viewModelScope.launch { effectFlow.emit(effect) }
    }
}
