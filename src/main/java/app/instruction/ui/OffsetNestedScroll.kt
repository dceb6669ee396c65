package app.instruction.ui

import app.animation3.ParamUpdater
import app.continuation.Continuation2
import app.geometry.FloatConverter
import meltatec.SuspendCallbacks
import app.input.key.UiHelpers
import app.runtime.ComposeUtils
import app.scrolldefaults.ScrollDefaults
import app.velocity.ScreenDp

/**
 * Nested-scroll connection that accumulates vertical scroll into an offset clamped to [-maxOffset, 0]
 * and reports visibility as 1 - |offset / maxOffset|: 1 means shown, 0 means hidden.
 */
class OffsetNestedScroll(
    maxOffset: Float,
    val onOffset: ParamUpdater,
) : SuspendCallbacks {
    var offset = 0f
    val maxOffset = ComposeUtils.mutableStateOf(maxOffset)

    override fun mixOffset(source: Int, consumed: Long, available: Long): Long {
        val f = FloatConverter.y(available)
        if (f > 0f) {
            return applyDelta(f)
        }
        return 0L
    }

    override fun scaleDelay(source: Int, available: Long): Long {
        val f = FloatConverter.y(available)
        if (f < 0f) {
            return applyDelta(f)
        }
        return 0L
    }

    override fun fetchCount(available: Long, continuation: Continuation2): Any =
        ScrollDefaults.preFling()


    override fun loadBatch(consumed: Long, available: Long, continuation: Continuation2): Any =
        ScreenDp(0L)

    fun applyDelta(f: Float): Long {
        offset += f
        offset = offset.coerceIn(-(maxOffset.value as Number).toFloat(), 0f)
        val f2 = offset / (maxOffset.value as Number).toFloat()
        val f3: Float = 1 - Math.abs(f2.coerceIn(-1f, 0f))
        onOffset.invoke(f3)
        // Consume the scroll only while the offset is partway between hidden and shown
        if (f2 > -1f && f2 < 0f) {
            return UiHelpers.packFloats(0f, f)
        }
        return 0L
    }
}
