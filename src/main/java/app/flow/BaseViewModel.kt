/*
 * AndroidViewModel base that keeps screen state in a StateFlow mirrored into SavedStateHandle
 * under ui_state, and sends one-off effects as lists on a shared flow. The starting state is the
 * saved ui_state if present, else the value from provideParcelable; updateState then reduces and
 * saves each change.
 */
package app.flow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.log.Logger2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * [BaseViewModel] 说明
 * 存储需要持久化的数据逻辑
 */
abstract class BaseViewModel(
    application: Application,
    val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application), ParcelableProvider {

    private val lazyUiState by lazy {
        MutableStateFlow(getOrInitUiState(provideParcelable() as ParcelableValue))
    }
    /**
     * Reading lazyUiState here forces the lazy block while the object is constructed, so
     * provideParcelable runs then.
     */
    val uiStateFlow: StateFlow<ParcelableValue> = lazyUiState.asStateFlow()

    // 事件通道
    val mutableEffectFlow = MutableSharedFlow<List<UiEffect>>()
    val effectFlow = mutableEffectFlow.asSharedFlow()

    // 更新状态
    fun updateState(reduce: (ParcelableValue) -> ParcelableValue): ParcelableValue {
        val screenState = lazyUiState
        screenState.value = reduce(uiStateFlow.value)
        savedStateHandle["ui_state"] = uiStateFlow.value

        return lazyUiState.value
    }

    // 安全地发送事件
    fun sendEffects(vararg effects: UiEffect) {
        viewModelScope.launch {
            Logger2.warn("-------- send $effects-------")
            // With no replay or buffer, emit suspends until every current collector takes the
            // list; with none collecting, the list is dropped.
            mutableEffectFlow.emit(listOf(*effects))
        }
    }

    fun getOrInitUiState(uiState: ParcelableValue): ParcelableValue {
        return savedStateHandle.getStateFlow("ui_state", uiState).value
    }
}
