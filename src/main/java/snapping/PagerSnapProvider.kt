package snapping

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs
import kotlin.math.sign

/**
 * Where a pager's fling comes to rest: on a whole page, the nearest one for a slow release, the next one in the
 * direction of a quick fling.
 */
class PagerSnapProvider(val state: PagerState, val anchor: SnapPosition) : SnapLayoutInfoProvider {
    override fun calculateSnapOffset(velocity: Float): Float {
        val info = state.layoutInfo
        val pageSize = (info.pageSize + info.pageSpacing).toFloat()
        if (pageSize == 0f) return 0f
        val offset = state.currentPageOffsetFraction * pageSize
        return if (abs(velocity) < 400f || sign(velocity) != sign(offset) || offset == 0f) {
            -offset
        } else {
            sign(velocity) * pageSize - offset
        }
    }
}
