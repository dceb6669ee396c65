package carousel

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pager.PagerPosition
import wheel.WheelState

/** Keeps the wheel's middle item in step with its pager: each page the pager settles on becomes [carousel]'s page. */
class SyncPageEffect(val pager: PagerPosition, val carousel: WheelState, val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pager.settledPage }.collect { page ->
            if (carousel.currentPage.getAndSet(page) != page) {
                carousel.tickCount++
                carousel.scrollTrigger.fire()
            }
        }
    }
}
