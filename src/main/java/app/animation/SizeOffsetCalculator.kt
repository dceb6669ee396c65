/*
 * Turns an animated dp state into a horizontal pixel IntOffset with y fixed at 0, and the x offset
 * is forced to 0 when collapsed.
 */
package app.animation

import app.ui7.CommonUtils
import mathutil.MathUtils
import runtime.AnimatedValueProvider
import androidx.compose.ui.unit.Density
import ui.density.DpValue
import androidx.compose.ui.unit.IntOffset

class SizeOffsetCalculator(
    val density: Density,
    val collapsed: Boolean,
    val state: AnimatedValueProvider<*>,
    val variant: Int
) : (Density) -> IntOffset {

    override fun invoke(scope: Density): IntOffset {
        if (variant == 0) {
            // the state holds a dp value here, rounded to whole pixels
            val px: Float = if (collapsed) 0.0f else density.dpToPx((state.value as DpValue).value)
            return IntOffset(CommonUtils.packOffset(MathUtils.roundToInt(px), 0))
        }
        // Here the state is read as a plain number and truncated with toInt, so 2.7 px gives 2,
        // while variant 0 rounds it to 3.
        val px = density.dpToPx((state.value as Number).toFloat())
        return IntOffset(CommonUtils.packOffset(if (collapsed) 0 else px.toInt(), 0))
    }
}
