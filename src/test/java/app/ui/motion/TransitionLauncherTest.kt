package app.ui.motion

import android.os.Looper
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cross-fade: when active it fades one layer out (1 -> 0) and the other in (0 -> 1), then calls back; else it resets. */
@RunWith(RobolectricTestRunner::class)
class TransitionLauncherTest {
    /** A frame every 16 ms, handed out at once. */
    private class FrameClock : MonotonicFrameClock {
        var nanos = 0L
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
            nanos += 16_000_000L
            return onFrame(nanos)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(active: Boolean, started: Boolean, fadeOut: androidx.compose.runtime.MutableFloatState,
                    fadeIn: androidx.compose.runtime.MutableFloatState, onFinished: () -> Unit) {
        runBlocking(FrameClock()) {
            coroutineScope {
                val launcher = TransitionLauncher(started, mutableStateOf(active), Animatable(1f), fadeOut, Animatable(0f), fadeIn, onFinished, null)
                (launcher as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun activeTransitionFadesOutAndInThenCallsBack() {
        val fadeOut = mutableFloatStateOf(1f)
        val fadeIn = mutableFloatStateOf(0f)
        var finished = false
        run(active = true, started = false, fadeOut, fadeIn) { finished = true }
        assertEquals(0f, fadeOut.floatValue, 0.001f)
        assertEquals(1f, fadeIn.floatValue, 0.001f)
        assertTrue(finished)
    }

    @Test
    fun inactiveTransitionNotYetStartedResetsTheLayers() {
        val fadeOut = mutableFloatStateOf(0.4f)
        val fadeIn = mutableFloatStateOf(0.6f)
        var finished = false
        run(active = false, started = false, fadeOut, fadeIn) { finished = true }
        assertEquals(0f, fadeOut.floatValue, 0.001f)
        assertEquals(1f, fadeIn.floatValue, 0.001f)
        assertFalse(finished)
    }
}
