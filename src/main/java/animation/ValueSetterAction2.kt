/*
 * Moves a float between a MutableFloatState and the argument. Some kinds write the state onto a
 * graphics layer as scale or alpha, kind 12 stores a layout's width, and every other kind stores
 * the Float passed in.
 */
package animation

import androidx.compose.ui.graphics.GraphicsLayerScope as AlphaHolder
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import androidx.compose.runtime.MutableFloatState

class ValueSetterAction2(val floatState: MutableFloatState, val kind: Int) :
	Function1<Any?, Unit> {

	override fun invoke(o1: Any?) {
		when (kind) {
			0 -> {
				(o1 as AlphaHolder).apply {
					scaleX = floatState.floatValue
					scaleY = floatState.floatValue
				}
			}
			1, 2, 3, 4, 10, 11 -> {
				(o1 as AlphaHolder).alpha = floatState.floatValue
			}
			13, 14, 15, 16 -> {
				(o1 as AlphaHolder).alpha = floatState.floatValue
			}
			12 -> {
				val s = o1 as FrameTimeContext
				// the measured width
				val v = s.size.width.toFloat()
				floatState.floatValue = v
			}
			else -> {
				// Any kind not listed above, including 5 to 9, expects a Float argument and throws
				// on null or any other type.
				floatState.floatValue = o1 as Float
			}
		}
	}
}
