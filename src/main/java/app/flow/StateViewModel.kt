/*
 * Plain ViewModel variant of the saved-state pattern: state starts from the saved ui_state or from
 * provideParcelable, and updateState applies the reducer, stores the result under ui_state and
 * returns it.
 */
package app.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class StateViewModel(
    val savedStateHandle: SavedStateHandle
) : ViewModel(), ParcelableProvider {

    private val lazyUiState = lazy {
        MutableStateFlow(
            savedStateHandle.getStateFlow("ui_state", provideParcelable() as ParcelableValue).value
        )
    }
    /**
     * Calling lazyUiState.value here forces the lazy at construction, so uiStateFlow and
     * updateState share one MutableStateFlow.
     */
    val uiStateFlow = lazyUiState.value.asStateFlow()

    // 事件流
    val mutableEffectFlow = MutableSharedFlow<List<UiEffect>>()
    val effectFlow = mutableEffectFlow.asSharedFlow()

    // 安全地更新状态
    fun updateState(reduce: (ParcelableValue) -> ParcelableValue): ParcelableValue {
        return lazyUiState.value.let {
            it.value = reduce(uiStateFlow.value)
            savedStateHandle["ui_state"] = uiStateFlow.value
            lazyUiState.value.value
        }
    }
}
