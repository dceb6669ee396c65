/*
 * Lays out the slider inside a BoxWithConstraints by mapping the value range onto the pixel span
 * that starts and ends one thumb radius in from the box's edges. The thumb's raw pixel offset
 * lives in remembered state, and press, tap and horizontal drag gestures become offset deltas
 * through a remembered DragState. When a drag stops or a tap ends, the snap lambda held in
 * gestureEnd runs. The drawn fraction comes from the value parameter rather than the raw offset,
 * so the thumb moves on screen only after the caller passes the new value back in.
 */
package app.ui3

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.callComposable
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * The content of the slider's BoxWithConstraints (SliderComposables.Slider): the thumb's travel is the box's width
 * less a thumb radius at each end; drags and taps move the thumb and report the value at its place through the
 * onValueChange held in [onValueChangeState] (the first commit's DragState over SliderStepAction mode 0; a tap is its
 * DragOffsetReset); a released thumb snaps (SliderStepAction mode 1, its SnapAnimation) to the nearest of [tickFractions]; the thumb
 * follows [value] when it changes from outside (CorrectValueSideEffect), and SliderImpl draws track and thumb.
 */
class SliderContent(
    private val range: ClosedFloatingPointRange<Float>,
    private val value: Float,
    private val tickFractions: List<*>,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val colors: ThemeColors,
    private val onValueChangeState: MutableState<*>,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    /**
     * This is the entry point the box calls; changed is ignored, and the content is composed on
     * the given composer through callComposable.
     */
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        callComposable(composer) { Content(scope) }
    }

    @Composable
    private fun Content(scope: BoxWithConstraintsScope) {
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val widthPx = scope.constraints.maxWidth.toFloat()
        val thumbRadiusPx = with(LocalDensity.current) { SliderComposables.TrackPadding.dp.toPx() }
        // Both ends are clamped so minPx never passes maxPx: a 20 px box with a 24 px radius gives
        // maxPx 0 and minPx 0, a zero-length track.
        val maxPx = max(widthPx - thumbRadiusPx, 0f)
        val minPx = min(thumbRadiusPx, maxPx)
        // With range 0..100, minPx 24 and maxPx 324, a value of 25 maps to 24 + 300 × 0.25 = 99
        // px.
        val toOffset = { userValue: Float -> scale(range.start, range.endInclusive, userValue, minPx, maxPx) }
        val coroutineScope = rememberCoroutineScope()
        // This is seeded only from the first value; later outside changes reach it through
        // CorrectValueSideEffect.
        val rawOffset = remember { mutableStateOf(toOffset(value)) }
        val pressOffset = remember { mutableStateOf(0f) }
        // These refs are rebuilt each composition and carry the current track ends into the step
        // actions.
        val minRef = Ref.FloatRef().apply { element = minPx }
        val maxRef = Ref.FloatRef().apply { element = maxPx }
        // Keying on the ends and the range rebuilds the delta handler when the box resizes or the
        // range changes.
        val draggableState = remember(minPx, maxPx, range) {
            val onDelta = SliderStepAction(rawOffset, pressOffset, minRef, maxRef, onValueChangeState, range, 0)
            DragState { delta -> onDelta.invoke(delta) }
        }
        SliderComposables.CorrectValueSideEffect(toOffset, range, minPx..maxPx, rawOffset, value, currentComposer, 0)
        // rememberUpdatedState lets the gesture handlers, which are created once, always call the
        // latest snap lambda.
        val gestureEnd = rememberUpdatedState { velocity: Float ->
            SliderStepAction(rawOffset, tickFractions, minRef, maxRef, coroutineScope, draggableState, 1).invoke(velocity)
            Unit
        }
        val press = if (enabled) {
            // These keys restart tap detection when the state, source, width or layout direction
            // change.
            Modifier.pointerInput(draggableState, interactionSource, widthPx, isRtl) {
                // On press, the finger's distance from the thumb is kept in pressOffset (measured
                // from the right edge under RTL); a cancelled gesture clears it, but a normal
                // release leaves it for the tap's reset.
                detectTapGestures(
                    onPress = { position ->
                        val to = if (isRtl) widthPx - position.x else position.x
                        pressOffset.value = to - rawOffset.value
                        try {
                            awaitRelease()
                        } catch (_: GestureCancellationException) {
                            pressOffset.value = 0f
                        }
                    },
                    onTap = {
                        coroutineScope.launch(block = DragOffsetReset(draggableState, gestureEnd))
                    },
                )
            }
        } else {
            Modifier
        }
        // Under RTL, reverseDirection flips drag deltas to match the mirrored press positions.
        val drag = Modifier.draggable(
            state = draggableState,
            orientation = Orientation.Horizontal,
            enabled = enabled,
            interactionSource = interactionSource,
            reverseDirection = isRtl,
            onDragStopped = { velocity -> gestureEnd.value.invoke(velocity) },
        )
        // A value outside the range is clamped first: with range 10..20, a value of 25 becomes 20
        // and draws at fraction 1.
        val coerced = value.coerceIn(range.start, range.endInclusive)
        val fraction = fraction(range.start, range.endInclusive, coerced)
        // The track length handed over is maxPx − minPx, and the press modifier runs before the
        // drag modifier.
        SliderComposables.SliderImpl(
            enabled, fraction, tickFractions, colors, maxPx - minPx, interactionSource, press.then(drag), currentComposer, 0,
        )
    }

    /**
     * An empty range (start equal to end) yields 0 instead of dividing by zero, and the result is
     * kept within 0..1.
     */
    private fun fraction(a: Float, b: Float, pos: Float): Float =
        (if (b - a == 0f) 0f else (pos - a) / (b - a)).coerceIn(0f, 1f)

    /**
     * lerp does no clamping of its own; scale stays within the pixel ends because fraction already
     * limits its input to 0..1.
     */
    private fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    /** [x1] in [a1]..[b1] carried to the same place in [a2]..[b2]. */
    private fun scale(a1: Float, b1: Float, x1: Float, a2: Float, b2: Float): Float = lerp(a2, b2, fraction(a1, b1, x1))
}
