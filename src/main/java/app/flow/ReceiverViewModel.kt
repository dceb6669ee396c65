package app.flow

import android.app.Application
import androidx.lifecycle.SavedStateHandle

/** Screen state [S] of a [ReceiverViewModel] whose events are its own `onEvent` overloads. */
typealias ReceiverStateViewModel<S> = ReceiverViewModel<S, Nothing>

/** A [TypedViewModel] whose reducers read the state as their receiver: `updateState { copy(x = 1) }`. */
abstract class ReceiverViewModel<S, E>(
    application: Application,
    savedStateHandle: SavedStateHandle
) : TypedViewModel<S, E>(application, savedStateHandle) {

    override fun updateState(reduce: S.() -> S): S = super.updateState(reduce)
}
