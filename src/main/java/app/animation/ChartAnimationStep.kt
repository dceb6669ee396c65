/*
 * On each layout pass, stores the measured size in two pager states and then moves the end points
 * of map entries 0 to 3, rebuilding each entry's clip path through the callback. Each end x comes
 * from the x helper with its own fraction. Each end y is a fixed fraction of the value just
 * written to widthState. Last, it derives the scale and alpha states.
 */
package app.animation

import app.contracts.Callback3
import geometry.FloatConverter
import graphics.DrawLayer
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import app.input.key.UiHelpers
import app.dispatch2.ViewScope
import androidx.compose.runtime.MutableFloatState as AnimatedFloat
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.LayoutDirection

class ChartAnimationStep(
    private val valueMap: ViewScope,
    private val onValueChange: (Float) -> Number,
    private val heightState: PagerState,
    private val widthState: PagerState,
    private val layoutDirection: LayoutDirection,
    private val progressState: AnimatedFloat,
    private val phaseState: AnimatedFloat,
    private val callback: Callback3<FloatConverter, FloatConverter, LayoutDirection, DrawLayer>,
    private val scaleState: AnimatedFloat,
    private val alphaState: AnimatedFloat,
) : (FrameTimeContext) -> Unit {

    override fun invoke(ctx: FrameTimeContext) {
        // The upper 32 bits of the packed size go to heightState and the lower 32 bits to
        // widthState, so a size packed as (300 shl 32) or 800 yields 300 and 800; every later read
        // depends on these two writes coming first.
        heightState.set((ctx.size() shr 32).toInt())
        widthState.set((ctx.size() and 0xffffffffL).toInt())

        val xOffset = com.facebook.appevents.j_2.f(layoutDirection, progressState, phaseState, 0.7897f)
        val topY = widthState.get() * 0.2367f
        // With widthState at 1000, this end y is 236.7, and the later entries get 349.7, 512.8 and
        // 594.9. The !! requires entry 0 to exist, and copy keeps the entry's start offset.
        var path = valueMap.get(0)!!.copy(endOffset = UiHelpers.packFloats(xOffset, topY))
        // The clip path is rebuilt from the kept start and the new end so it follows the moved
        // point; it must run after the copy.
        path.setClipPath(callback(FloatConverter(path.startOffset), FloatConverter(path.endOffset), layoutDirection))
        valueMap.put(0, path)

        path = valueMap.get(1)!!.copy(endOffset = UiHelpers.packFloats(
            com.facebook.appevents.j_2.f(layoutDirection, progressState, phaseState, 0.3925f),
            widthState.get() * 0.3497f,
        ))
        path.setClipPath(callback(FloatConverter(path.startOffset), FloatConverter(path.endOffset), layoutDirection))
        valueMap.put(1, path)

        path = valueMap.get(2)!!.copy(endOffset = UiHelpers.packFloats(
            com.facebook.appevents.j_2.f(layoutDirection, progressState, phaseState, 0.6402f),
            widthState.get() * 0.5128f,
        ))
        path.setClipPath(callback(FloatConverter(path.startOffset), FloatConverter(path.endOffset), layoutDirection))
        valueMap.put(2, path)

        path = valueMap.get(3)!!.copy(endOffset = UiHelpers.packFloats(
            com.facebook.appevents.j_2.f(layoutDirection, progressState, phaseState, 0.4065f),
            widthState.get() * 0.5949f,
        ))
        path.setClipPath(callback(FloatConverter(path.startOffset), FloatConverter(path.endOffset), layoutDirection))
        valueMap.put(3, path)

        scaleState.set(heightState.get() * 0.4533f)
        // alphaState maps the scale set on the line above, so these two writes must keep this
        // order.
        alphaState.set(onValueChange(scaleState.get()).toFloat())
    }
}
