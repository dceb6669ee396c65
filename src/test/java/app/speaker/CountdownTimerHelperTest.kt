/*
 * Registers a Counter on the default EventBus and drives the CountdownTimerHelper singleton. With
 * isPaused false, startTimer sets no host. With isPaused true, it delivers two type-1 ticks in 2.3
 * s and none after cancelTimer.
 */
package app.speaker

import events.TimerEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/** The player's one-second clock: ticks reach the EventBus while the player holds it, and stop on cancel. */
@RunWith(RobolectricTestRunner::class)
class CountdownTimerHelperTest {
    class Counter {
        /**
         * A copy-on-write list, since ticks may be added from the timer's thread while the test
         * thread reads the size.
         */
        val ticks = CopyOnWriteArrayList<TimerEvent>()

        @Subscribe
        fun onTimerEvent(event: TimerEvent) {
            ticks.add(event)
        }
    }

    private val counter = Counter()

    @After
    fun tearDown() {
        CountdownTimerHelper.getInstance().cancelTimer()
        // The helper is a singleton, so its clock and pause flag are reset for the next test.
        CountdownTimerHelper.getInstance().isPaused = false
        EventBus.getDefault().unregister(counter)
    }

    @Test
    fun ticksEverySecondUntilCancelled() {
        EventBus.getDefault().register(counter)
        val timer = CountdownTimerHelper.getInstance()

        timer.isPaused = false
        timer.startTimer()
        assertNull("no clock unless the player holds it", timer.host)

        timer.isPaused = true
        timer.startTimer()
        // 2300 ms leaves room for ticks at 1 s and 2 s but not a third at 3 s.
        Thread.sleep(2300)
        timer.cancelTimer()
        val count = counter.ticks.size
        assertEquals(2, count)
        assertTrue(counter.ticks.all { it.type == 1 })

        Thread.sleep(1200)
        assertEquals(count, counter.ticks.size)
    }
}
