package carousel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wheel.WheelState

/** Brings the wheel's pager to the wheel's current item when it is first composed. */
class AutoScrollEffect(val carousel: WheelState, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = carousel.currentPage.get()
        if (carousel.pagerState.currentPage != page) carousel.pagerState.scrollToPage(page)
    }
}
