/*
 * Turns the incoming value into an int and passes it to update on the PagerState, with kind
 * deciding how that int is read.
 */
package animation

import geometry.PackedOffset
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import math.MathUtils
import androidx.compose.foundation.pager.PagerState
import ui.density.DownloadRequest

class IntSetterAction2(val intState: PagerState, val kind: Int) :
	Function1<Any?, Unit> {

	override fun invoke(o: Any?) {
		when (kind) {
			1, 2 -> {
				val s = o as String
				// An empty string gives 0; any other non-numeric text makes toInt throw
				// NumberFormatException.
				val index = if (s.isNotEmpty()) s.toInt() else 0
				intState.update(index)
			}
			12 -> {
				val v = MathUtils.roundToInt(PackedOffset.coordinate((o as FrameTimeContext).toWindow(0L)))
				intState.update(v)
			}
			3, 4, 5, 6, 7, 8, 9, 10 -> {
				val packed = (o as DownloadRequest).packed
				// This takes the upper 32 bits, so packed (5 shl 32) or 7 yields 5.
				val w = (packed shr 32).toInt()
				intState.update(w)
			}
			else -> {
				val s = o as FrameTimeContext
				intState.update((s.packedSize() shr 32).toInt())
			}
		}
	}
}
