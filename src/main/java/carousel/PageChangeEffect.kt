package carousel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wheel.WheelState

/**
 * Tells the wheel's [owner] (its selection listener, a function of the item index) which item settled in the
 * middle; runs again each time the wheel's scroll trigger fires.
 */
class PageChangeEffect(val owner: Any?, val carousel: WheelState, val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (carousel.tickCount == 0) return
        (owner as? (Int) -> Any?)?.invoke(carousel.currentPage.get())
    }
}
