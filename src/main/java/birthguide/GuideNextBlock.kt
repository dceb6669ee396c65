package birthguide

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The birth-year page's Next: the page's list goes back to its top (for when the page is shown again) and the
 * guide moves on ([onNextClick]). [kind] is the decompiler's lambda number (0).
 */
class GuideNextBlock(
    private val listState: LazyListState,
    private val onNextClick: Function0<*>,
    private val scope: CoroutineScope,
    @Suppress("unused") private val kind: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch { listState.scrollToItem(0) }
        onNextClick.invoke()
    }
}
