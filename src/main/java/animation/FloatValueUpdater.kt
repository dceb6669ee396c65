/*
 * Implements several small callbacks around one float state, chosen by kind. The callbacks either
 * store an incoming Float or an IntSize width into the state, copy the state into a layer's alpha
 * or scale, or turn it into a horizontal or vertical IntOffset. Side-effect kinds return Unit, and
 * offset kinds return the new IntOffset, so callers must use the result type that matches their
 * kind.
 */
package animation

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.graphics.GraphicsLayerScope as AlphaHolder
import kotlin.math.roundToInt
import androidx.compose.runtime.MutableFloatState

class FloatValueUpdater(
    private val value: MutableFloatState,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // For these kinds arg must be a Float, or the cast throws.
            0, 14, 15, 16, 17, 18, 19, 28 -> {
                value.floatValue = arg as Float
                Unit
            }
            1, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 22, 27 -> {
                val g = value.floatValue
                (arg as AlphaHolder).alpha = g
                Unit
            }
            2, 4 -> {
                // The state is read as dp and converted to pixels, then truncated: 10 dp at
                // density 2 gives IntOffset(0, 20).
                val g = (arg as Density).run { Dp(value.floatValue).toPx() }.toInt()
                IntOffset(0, g)
            }
            20 -> {
                // This rounds to the nearest whole number, so 2.6 gives IntOffset(3, 0).
                val g = value.floatValue.roundToInt()
                IntOffset(g, 0)
            }
            21 -> {
                val g = value.floatValue.roundToInt()
                // This mirrors kind 20: 2.6 gives IntOffset(-3, 0).
                IntOffset(-g, 0)
            }
            23, 24 -> {
                // Only the width is kept, and the height is dropped.
                val g = (arg as IntSize).width
                value.floatValue = g.toFloat()
                Unit
            }
            25 -> {
                val g = value.floatValue
                val alpha = arg as AlphaHolder
                alpha.scaleX = g
                alpha.scaleY = value.floatValue
                Unit
            }
            26 -> {
                // Unlike kind 20 this truncates, so 2.6 gives IntOffset(2, 0).
                val g = value.floatValue.toInt()
                IntOffset(g, 0)
            }
            else -> {
                value.floatValue = arg as Float
                Unit
            }
        }
    }
}
