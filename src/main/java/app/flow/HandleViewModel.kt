package app.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The generic form of [StateViewModel] (a plain ViewModel over a [SavedStateHandle]): screen state [S] read from
 * [reduce], kept in the handle under [TypedViewModel.KEY_STATE] (a recreated screen starts from it, else from
 * [provideParcelable]), changed by [setState]; one-off effects go out on [effectFlow].
 */
abstract class HandleViewModel<S>(val savedStateHandle: SavedStateHandle) : ViewModel() {

    abstract fun provideParcelable(): S

    private val mutableState by lazy {
        MutableStateFlow(savedStateHandle.get<S>(TypedViewModel.KEY_STATE) ?: provideParcelable())
    }

    val reduce: StateFlow<S> by lazy { mutableState.asStateFlow() }

    val mutableEffectFlow = MutableSharedFlow<List<UiEffect>>()
    val effectFlow = mutableEffectFlow.asSharedFlow()

    fun setState(reducer: (S) -> S): S {
        val next = reducer(mutableState.value)
        mutableState.value = next
        if (next is android.os.Parcelable) savedStateHandle[TypedViewModel.KEY_STATE] = next
        return next
    }

    fun sendEffect(vararg effects: UiEffect) {
        viewModelScope.launch { mutableEffectFlow.emit(listOf(*effects)) }
    }
}
