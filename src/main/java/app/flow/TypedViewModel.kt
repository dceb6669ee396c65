package app.flow

import android.app.Application
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Screen state [S] of a [TypedViewModel] whose events are its own `onEvent`/`handleEvent` overloads. */
typealias TypedStateViewModel<S> = TypedViewModel<S, Nothing>

/**
 * The generic view-model base: one screen state [S] kept in a [StateFlow] and in the [SavedStateHandle]
 * (so it outlives process death), events [E] taken by [onEvent], one-off [UiEffect]s sent on [effectFlow].
 * The first state is the one the handle already holds (the screen was recreated), else [provideParcelable] /
 * [initialState] / [createInitialState] (a subclass overrides one of them). [updateState] takes a reducer `(S) -> S`;
 * [ReceiverViewModel] takes it with the state as receiver.
 */
abstract class TypedViewModel<S, E>(
    application: Application,
    val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    private val mutableState by lazy {
        @Suppress("UNCHECKED_CAST")
        MutableStateFlow(getOrInitUiState((provideParcelable() as S?) ?: initialState()))
    }

    val uiStateFlow: StateFlow<S> by lazy { mutableState.asStateFlow() }
    val uiState: StateFlow<S> get() = uiStateFlow
    val state: StateFlow<S> get() = uiStateFlow
    val stateContainer: TypedViewModel<S, E> get() = this
    val context: Context get() = getApplication()

    val mutableEffectFlow = MutableSharedFlow<List<UiEffect>>()
    val effectFlow = mutableEffectFlow.asSharedFlow()

    /** The first state (some subclasses read the handle themselves through [getOrInitUiState]). */
    open fun provideParcelable(): ParcelableValue? = null

    open fun initialState(): S = createInitialState()

    open fun createInitialState(): S =
        throw IllegalStateException("${javaClass.simpleName} names no initial state")

    /** The state the handle kept (the screen was recreated), else [uiState]. */
    fun getOrInitUiState(uiState: S): S = savedStateHandle.get<S>(KEY_STATE) ?: uiState

    /** The same, under the name some subclasses use in their initial state. */
    fun restoreState(uiState: S): S = getOrInitUiState(uiState)

    open fun updateState(reduce: (S) -> S): S {
        val next = reduce(mutableState.value)
        mutableState.value = next
        if (next is Parcelable) savedStateHandle[KEY_STATE] = next
        return next
    }

    open fun onEvent(event: E) {}

    /** Called when the screen is gone for good (the view model is cleared). */
    open fun onScreenExit() {}

    fun appContext(): Context = getApplication()

    fun sendEffects(vararg effects: UiEffect) {
        viewModelScope.launch { mutableEffectFlow.emit(listOf(*effects)) }
    }

    override fun onCleared() {
        onScreenExit()
        super.onCleared()
    }

    companion object {
        const val KEY_STATE = "ui_state"
    }
}
