package app.chart

import android.os.Looper
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
    fun stagedRevealEndsFadedInAndInPlace() {
        val fade = mutableFloatStateOf(0f)
        val offset = mutableFloatStateOf(30f)
        runBlocking(FrameClock()) {
            coroutineScope {
                (StagedAnimationSequence(fade, offset, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
        // The state writes woke the global snapshot's apply loop on the main looper: let it run before the test ends
        // (its turn dropped with the test's looper would leave later Compose tests in this sandbox never recomposing).
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1f, fade.floatValue, 0.001f)
        assertEquals(0f, offset.floatValue, 0.001f)
    }
}
