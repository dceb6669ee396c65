/*
 * Runs a 250 ms countdown with a 100 ms interval on Robolectric's main looper and records each
 * tick's remaining time and each finish over one second of looper time.
 */
package countdown

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ticks of app.handlers.EventHandler kind 8: less than an interval left gives no tick, only the end, once. */
@RunWith(RobolectricTestRunner::class)
class CountdownTaskTest {
    @Test
    fun aShortRemainderEndsWithoutATick() {
        val ticks = ArrayList<Long>()
        var ends = 0
        val task = CountdownTask(250L, 100L)
        task.tickListener = object : CountdownListener {
            override fun onTick(millisUntilFinished: Long) {
                ticks.add(millisUntilFinished)
            }

            override fun onFinish() {
                ends++
            }
        }

        task.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Ticks come at 250 and 150 ms left. At 50 ms, below the 100 ms interval, there is no
        // tick, only the single finish.
        assertEquals(listOf(250L, 150L), ticks)
        assertEquals(1, ends)
    }
}
