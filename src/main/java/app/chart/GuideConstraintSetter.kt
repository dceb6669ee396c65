/*
 * Builds the curve's constraint block: links the receiver between the parent's start and end,
 * passes its top and bottom with the parent's to a helper, and sets width and height from
 * Dimension.fill.
 */
package app.chart

import app.ui.compose.ConstrainBlock
import app.ui.compose.Dimension
import dimension.DimensionWrapper

object GuideConstraintSetter : (ConstrainBlock) -> Unit {
    override fun invoke(receiver: ConstrainBlock) {
        val parent = receiver.parent
        ConstrainBlock.linkTo(receiver, parent.start, parent.end, 0.0f, 124)
        val parentRef = receiver.parent
        com.facebook.appevents.h_2.d0(receiver.top, parentRef.top, 0.0f, 6)
        com.facebook.appevents.h_2.d0(receiver.bottom, parentRef.bottom, 0.0f, 6)
        val action = Dimension.fill
        receiver.setWidth(DimensionWrapper(action))
        receiver.setHeight(DimensionWrapper(action))
    }
}
