package app.chart

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chart's staged reveal: after its pause it fades the chart in (0 -> 1) and shrinks the offset (30 -> 0). */
@RunWith(RobolectricTestRunner::class)
class ChartRevealTest {
    /** A frame every 16 ms, handed out at once. */
    private class FrameClock : MonotonicFrameClock {
        var nanos = 0L
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
            nanos += 16_000_000L
            return onFrame(nanos)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun stagedRevealEndsFadedInAndInPlace() = runBlocking(FrameClock()) {
        val fade = mutableFloatStateOf(0f)
        val offset = mutableFloatStateOf(30f)
        coroutineScope {
            (StagedAnimationSequence(fade, offset, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        assertEquals(1f, fade.floatValue, 0.001f)
        assertEquals(0f, offset.floatValue, 0.001f)
    }
}
