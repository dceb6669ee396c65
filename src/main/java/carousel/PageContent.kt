package carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import pager.PagerPosition
import wheel.WheelState

/**
 * One page of the wheel: item (page modulo [count]) drawn by [content] in a row [height] dp high, fading with its
 * distance from the middle of the pager; the rest are the compiled call's change bits.
 */
class PageContent(
    val height: Float,
    val heightPx: Float,
    val halfPagerPx: Float,
    val visibleAbove: Int,
    val count: Int,
    val changed: Int,
    val visibleBelow: Int,
    val changed1: Int,
    val scope: CoroutineScope,
    val carousel: WheelState,
    val pager: PagerPosition,
    val content: ComposableLambda
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val index = if (count > 0) page % count else page
        app.compose.callComposable(composer) {
            val distance = abs((pager.currentPage - page) + pager.currentPageOffsetFraction)
            Box(
                Modifier.fillMaxWidth().height(height.dp).graphicsLayer { alpha = (1f - distance / (visibleAbove + 1)).coerceIn(0.2f, 1f) },
                contentAlignment = Alignment.Center
            ) {
                content.invoke(index, currentComposer, 0)
            }
        }
    }
}
