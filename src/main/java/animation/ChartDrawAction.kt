/*
 * Applies one of five fixed constraint setups to an AnimationBuilder, chosen by kind, each
 * measured against chartStyle and the builder's floatReferenceGuideline.
 */
package animation

import app.zallavio.support.AnimationBuilder
import app.zallavio.support.ChartStyle
import dimension.ActionWrapper
import spec.SizeSpec

class ChartDrawAction(val chartStyle: ChartStyle, val kind: Int) :
	Function1<Any?, Unit> {

	override fun invoke(o: Any?) {
		when (kind) {
			// Kinds 0, 2 and 3 differ only in the top margin: 32, 24 and 0. Calls with a zero
			// margin pass 6 as the last argument, and calls with a margin pass 4.
			0 -> {
				(o as AnimationBuilder).apply {
					com.facebook.appevents.h_2.d0(top, chartStyle, 32f, 4)
					com.facebook.appevents.j_2.O(start, floatReferenceGuideline.start, 0.0f, 6)
					com.facebook.appevents.j_2.O(end, floatReferenceGuideline.end, 0.0f, 6)
				}
			}
			// Kind 1 anchors the bottom instead of the top, with a margin of 23, and insets start
			// and end by 20 each.
			1 -> {
				(o as AnimationBuilder).apply {
					com.facebook.appevents.h_2.d0(bottom, chartStyle, 23f, 4)
					com.facebook.appevents.j_2.O(start, floatReferenceGuideline.start, 20f, 4)
					com.facebook.appevents.j_2.O(end, floatReferenceGuideline.end, 20f, 4)
				}
			}
			2 -> {
				(o as AnimationBuilder).apply {
					com.facebook.appevents.h_2.d0(top, chartStyle, 24f, 4)
					com.facebook.appevents.j_2.O(start, floatReferenceGuideline.start, 0.0f, 6)
					com.facebook.appevents.j_2.O(end, floatReferenceGuideline.end, 0.0f, 6)
				}
			}
			3 -> {
				(o as AnimationBuilder).apply {
					com.facebook.appevents.h_2.d0(top, chartStyle, 0.0f, 6)
					com.facebook.appevents.j_2.O(start, floatReferenceGuideline.start, 0.0f, 6)
					com.facebook.appevents.j_2.O(end, floatReferenceGuideline.end, 0.0f, 6)
				}
			}
			else -> {
				(o as AnimationBuilder).apply {

					// Any other kind, including negative values, links both vertical edges to
					// chartStyle, centres on the guideline at 0.5 and sets fixed width and height
					// specs.
					linkVertically(chartStyle, chartStyle)
					centerTo(floatReferenceGuideline, 0.5f)
					setWidth(ActionWrapper(SizeSpec(90, 3)))
					setHeight(ActionWrapper(SizeSpec(110, 3)))
				}
			}
		}
	}
}
