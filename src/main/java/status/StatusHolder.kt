package status

import androidx.compose.runtime.MutableState

/** Holds a status that LambdaDispatcher kind 11 sets back to [ResetStatus]. */
interface StatusHolder {
    val status: MutableState<Any?>
}

/** The status after a reset. */
object ResetStatus
