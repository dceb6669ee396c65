package animation

import graphics.AlphaHolder
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import androidx.compose.runtime.MutableFloatState as AnimatedFloat

class ValueSetterAction2(val floatState: AnimatedFloat, val kind: Int) :
	Function1<Any?, Unit> {

	override fun invoke(o1: Any?) {
		when (kind) {
			0 -> {
				(o1 as AlphaHolder).apply {
					setScaleX(floatState.current())
					setScaleY(floatState.current())
				}
			}
			1, 2, 3, 4, 10, 11 -> {
				(o1 as AlphaHolder).setAlpha(floatState.current())
			}
			13, 14, 15, 16 -> {
				(o1 as AlphaHolder).setAlpha(floatState.current())
			}
			12 -> {
				val s = o1 as FrameTimeContext
				// width is kept in the upper 32 bits of the packed size
				val v = (s.packedSize() shr 32).toInt().toFloat()
				floatState.update(v)
			}
			else -> {
				floatState.update(o1 as Float)
			}
		}
	}
}
