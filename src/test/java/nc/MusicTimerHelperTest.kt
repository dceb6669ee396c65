/*
 * Drives the music timer on a started HandlerThread whose looper Robolectric runs by hand, and
 * reads the shared tickFlow value after each step. The first tick carries the current
 * elapsed-realtime clock. One simulated second adds 1000 ms, and after cancelTimer three more
 * seconds change nothing.
 */
package nc

import android.os.HandlerThread
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The music clock (app.handlers.EventHandler kind 2 on the player's timer thread): a tick a second until cancelled. */
@RunWith(RobolectricTestRunner::class)
class MusicTimerHelperTest {
    @Test
    fun theClockTicksEverySecondUntilCancelled() {
        val thread = HandlerThread("music-timer").apply { start() }
        // The helper is handed the same thread whose looper the test idles below, so its ticks run
        // only when that looper is idled.
        val helper = MusicTimerHelper().apply { timerThread = thread }
        val looper = shadowOf(thread.looper)

        helper.startTimer()
        looper.idle()
        val first = MusicTimerHelper.tickFlow.value
        assertEquals(SystemClock.elapsedRealtime(), first)

        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(first + 1000, MusicTimerHelper.tickFlow.value)

        helper.cancelTimer()
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(first + 1000, MusicTimerHelper.tickFlow.value)
        thread.quit()
    }
}
