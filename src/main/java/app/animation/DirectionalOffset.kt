/*
 * Builds a horizontal-only IntOffset from a stored size and ignores density. In left-to-right
 * layouts x is sizeState.intValue, in right-to-left it is the negated value, and y is 0. Both kind
 * values follow the same steps, so 120 gives (120, 0) in Ltr and (-120, 0) in Rtl.
 */
package app.animation

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

class DirectionalOffset(
    val layoutDirection: LayoutDirection,
    val sizeState: MutableIntState,
    val kind: Int
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        return when (kind) {
            0 -> {
                val dx = if (layoutDirection == LayoutDirection.Ltr) {
                    sizeState.intValue
                } else {
                    -sizeState.intValue
                }
                IntOffset(dx, 0)
            }
            else -> {
                val dx = if (layoutDirection == LayoutDirection.Ltr) {
                    sizeState.intValue
                } else {
                    -sizeState.intValue
                }
                IntOffset(dx, 0)
            }
        }
    }
}
