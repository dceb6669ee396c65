/*
 * Wraps one MutableFloatState as a one-argument callback: in mode 0 it copies the state's value
 * onto a graphics layer's alpha, and in any other mode it converts a numeric argument to Float and
 * stores it.
 */
package app.animation3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.Unit
import kotlin.jvm.functions.Function1

class FloatStateLambda(
    val state: MutableFloatState,
    val kind: Int // 0 = pass the state to the holder, otherwise store the given number
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        if (kind == 0) {
            val holder = value as GraphicsLayerScope
            holder.alpha = state.floatValue
        } else {
            state.floatValue = (value as Number).toFloat()
        }
    }
}
