@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ScrollableNode's scrolling logic

package app.gestures

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.semanticsScrollBy
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scroll that a scrollable's accessibility "scroll by" action launches (DispatchLambda kind 18): it scrolls
 * [node] (a ScrollableNode, private to its file) by ([x], [y]) through its scrolling logic. [completion] is the compiled form's unused continuation slot.
 */
class ScrollByTask(
    private val node: Any,
    private val x: Float,
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (node as ScrollableNode).scrollingLogic.semanticsScrollBy(Offset(x, y))
    }
}
