/*
 * Slider callbacks packed into one Function1, where the constructor and mode decide what each
 * untyped field holds. The seven-argument constructor serves modes 0 and 1, which share a position
 * State and FloatRef bounds: mode 0 applies drag deltas, and mode 1 snaps on release. The
 * six-argument constructor always builds mode 2, a draw block that reads its density and size
 * states each time it runs. Every field is cast on use, so a mode paired with the wrong arguments
 * fails with ClassCastException.
 */
package app.ui3

import kotlin.ranges.ClosedFloatingPointRange as FloatBounds
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.lerp
import app.ruler.compose.AppColors
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as NodeDrawScope
import androidx.compose.runtime.FloatState as ObservableFloat
import androidx.compose.runtime.IntState as ObservableInt
import androidx.compose.runtime.MutableState as ObservableValue
import app.ui3.DragState as SnapState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Slider callbacks sharing one class; [mode] selects the behaviour:
 *
 * - `0`: drag handler; adds the delta to the position, clamps it between the bounds and reports
 *   the value mapped into the value range held in [holder].
 * - `1`: release handler; snaps the position to the closest tick in [auxiliary], animating
 *   through [callback]'s scope when it moves.
 * - `2`: draw block; draws the content, then a rectangle from a computed line to the bottom.
 *   Here [positionState] is the screen density and the other fields hold sizes.
 */
class SliderStepAction : Function1<Any?, Any?> {
    @JvmField val mode: Int
    @JvmField val positionState: Any?
    @JvmField val auxiliary: Any?
    @JvmField val callback: Any?
    @JvmField val minValue: Any?
    @JvmField val maxValue: Any?
    @JvmField val holder: Any?

    constructor(
        screenDensity: ScreenDensity,
        auxiliary: ObservableFloat,
        callback: ObservableFloat,
        minValue: ObservableFloat,
        maxValue: ObservableInt,
        holder: ObservableFloat,
    ) {
        // Mode 2 stores the density in positionState, the field the draw branch casts back to a
        // density.
        mode = 2
        positionState = screenDensity
        this.auxiliary = auxiliary
        this.callback = callback
        this.minValue = minValue
        this.maxValue = maxValue
        this.holder = holder
    }

    constructor(
        positionState: ObservableValue<*>,
        auxiliary: Any?,
        minValue: Ref.FloatRef,
        maxValue: Ref.FloatRef,
        callback: Any?,
        holder: Any?,
        mode: Int,
    ) {
        this.mode = mode
        this.positionState = positionState
        this.auxiliary = auxiliary
        this.minValue = minValue
        this.maxValue = maxValue
        this.callback = callback
        this.holder = holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        val holder = this.holder
        val maxValue = this.maxValue
        val minValue = this.minValue
        val callback = this.callback
        val positionState = this.positionState
        val auxiliary = this.auxiliary
        when (mode) {
            0 -> {
                val delta = o as Float
                val position = positionState as ObservableValue<Float>
                val moved = position.value + delta
                val pendingDelta = auxiliary as ObservableValue<Float>
                // Any delta left pending in the auxiliary state is folded into the position and
                // then cleared, so it is applied only once. Example: position 100, delta 5 and
                // pending 3 give 108, and pending becomes 0.
                position.value = pendingDelta.value + moved
                pendingDelta.value = 0.0F
                // The stored position itself stays unclamped; only the reported value is clamped,
                // so the position can run past the bounds during a drag.
                val current = position.value
                val lower = minValue as Ref.FloatRef
                val lowerBound = lower.element
                val upper = maxValue as Ref.FloatRef
                val clamped = current.coerceIn(lowerBound, upper.element)
                // The change callback is read from its State on every call, so a replaced callback
                // takes effect on the next drag.
                val onValueChange = (callback as ObservableValue<*>).value as Function1<Any?, Any?>
                val min = lower.element
                val max = upper.element
                val range = holder as FloatBounds<Float>
                val span = max - min
                // The clamped position becomes a 0..1 progress mapped into the value range; equal
                // bounds give 0 instead of dividing by zero. Example: bounds 0 and 200, position
                // 150 and range 1..5 give progress 0.75, and 4.0 is reported.
                val progress = (if (span == 0.0F) 0.0F else (clamped - min) / span).coerceIn(0.0F, 1.0F)
                onValueChange.invoke(lerp(range.start, range.endInclusive, progress))
            }
            1 -> {
                val velocity = o as Float
                val current = (positionState as ObservableValue<Float>).value
                val lower = (minValue as Ref.FloatRef).element
                val upper = (maxValue as Ref.FloatRef).element
                // Ticks are fractions of the bound span, and the closest is the one whose position
                // lerp(lower, upper, tick) lies nearest the current one. Example: bounds 0 and
                // 400, ticks 0, 0.5 and 1, and position 230 pick 0.5, giving target 200. An empty
                // tick list keeps the current position.
                val closest = (auxiliary as List<Float>).minByOrNull {
                    abs(lerp(lower, upper, it) - current)
                }
                val target = if (closest != null) {
                    lerp(lower, upper, closest)
                } else {
                    current
                }
                val snapState = holder as SnapState
                if (current == target) {
                    snapState.isDragging.value as Boolean
                } else {
                    // The snap animation runs in the callback's coroutine scope, from current to
                    // target, starting with the release velocity.
                    val animation = SnapAnimation(snapState, current, target, velocity, null)
                    (callback as CoroutineScope).launch(block = animation)
                }
            }
            else -> {
                val scope = o as NodeDrawScope
                // The content is drawn first, so the rectangle overlays it.
                scope.drawContent()
                val firstDp = (auxiliary as ObservableFloat).floatValue
                val screenDensity = positionState as ScreenDensity
                // Dp values from the states are converted to pixels with the stored density.
                val firstOffset = screenDensity.run { Dp(firstDp).toPx() }
                val secondOffset = screenDensity.run { Dp((callback as ObservableFloat).floatValue).toPx() }
                screenDensity.run { Dp((minValue as ObservableFloat).floatValue).toPx() }
                val canvasScope = scope
                // The x centres a width taken from the int state within the canvas, e.g. canvas
                // 300 and width 100 give 100; only the y of this point is used by the rectangle.
                val left = (canvasScope.drawContext.size.width - (maxValue as ObservableInt).intValue) / 2
                val drawContext = canvasScope.drawContext
                val firstBase = drawContext.size.height - firstOffset
                val secondBase = drawContext.size.height - secondOffset
                // The y starts at height minus the first offset and rises by the holder fraction
                // times height minus the second offset. Example: height 500, offsets 20 and 100 px
                // and fraction 0.5 give 480 - 0.5 * 400 = 280.
                val lineStart = Offset(left, firstBase - (holder as ObservableFloat).floatValue * secondBase)
                val color = AppColors.OVERLAY
                val rectTopLeft = Offset(0.0F, lineStart.y)
                val canvasSize = drawContext.size
                // The rectangle spans the full width from that y down to the bottom edge, 220 px
                // in the example above.
                val rectHeight = drawContext.size.height - lineStart.y
                // Canvas width and rectHeight packed as two float bit patterns.
                val rectSize = Size(canvasSize.width, rectHeight)
                scope.drawRect(
                    color,
                    rectTopLeft,
                    rectSize,
                )
            }
        }
        return Unit
    }
}
