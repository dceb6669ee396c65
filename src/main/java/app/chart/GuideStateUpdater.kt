/*
 * Acts as one lambda with two behaviours chosen by mode. Mode 0 takes a LayerScope and sets its
 * layer value to payload's current float when expanded, or 0 otherwise. GuideResultContent uses
 * this mode for its second label with labelOffset and showHeader. Any other mode takes a
 * ConstrainBlock and links it to the parent through helpers.
 */
package app.chart

import app.ui.compose.ConstrainBlock
import app.ui.compose.ConstrainedRef
import app.ui.compose.Dimension
import dimension.DimensionWrapper
import graphics.LayerScope
import app.ui6.SizeLambda
import androidx.compose.runtime.MutableFloatState as AnimatedFloat

class GuideStateUpdater(val mode: Int, val payload: Any?, val expanded: Boolean) : (Any?) -> Unit {
    /**
     * payload must be an AnimatedFloat for mode 0, and a ConstrainedRef for other modes when
     * expanded. p1 must be a LayerScope or a ConstrainBlock to match; a mismatch fails the cast.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val layer = p1 as LayerScope
                layer.setLayerValue(if (expanded) (payload as AnimatedFloat).floatValue() else 0.0f)
            }
            else -> {
                val block = p1 as ConstrainBlock
                val action = Dimension.fill
                // When expanded, the bottom is linked to payload's bottom and both sizes use fill.
                // When collapsed, payload is unused and the height comes from SizeLambda(0x140,
                // 3).
                if (expanded) {
                    com.facebook.appevents.h_2.d0(block.top, block.parent.top, 0.0f, 6)
                    com.facebook.appevents.j_2.O(block.start, block.parent.start, 0.0f, 6)
                    com.facebook.appevents.j_2.O(block.end, block.parent.end, 0.0f, 6)
                    com.facebook.appevents.h_2.d0(block.bottom, (payload as ConstrainedRef).bottom, 0.0f, 6)
                    block.setWidth(DimensionWrapper(action))
                    block.setHeight(DimensionWrapper(action))
                } else {
                    com.facebook.appevents.h_2.d0(block.top, block.parent.top, 0.0f, 6)
                    com.facebook.appevents.j_2.O(block.start, block.parent.start, 0.0f, 6)
                    com.facebook.appevents.j_2.O(block.end, block.parent.end, 0.0f, 6)
                    block.setWidth(DimensionWrapper(action))
                    block.setHeight(DimensionWrapper(SizeLambda(0x140, 3)))
                }
            }
        }
    }
}
