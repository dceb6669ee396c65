/*
 * Calls onStart and onStop of ReminderLifecycleObserver(0) directly with the process lifecycle
 * owner and checks that ForegroundMonitor's listener hears true then false while isForeground
 * follows. The finally block resets the static listener and flag so later tests start from the
 * background state.
 */
package app.reminder2

import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's foreground watch (ReminderLifecycleObserver kind 0 on the process lifecycle): the flag follows the listener's news. */
@RunWith(RobolectricTestRunner::class)
class ForegroundMonitorTest {
    @Test
    fun flagIsTrueInFrontAndFalseInTheBackground() {
        val told = ArrayList<Boolean>()
        ForegroundMonitor.listener = ForegroundListener { told.add(it) }
        val observer = ReminderLifecycleObserver(0)
        val owner = ProcessLifecycleOwner.get()
        try {
            observer.onStart(owner)
            // Each call must notify once, so the list grows by one per call.
            assertEquals(listOf(true), told)
            assertEquals(true, ForegroundMonitor.isForeground)
            observer.onStop(owner)
            assertEquals(listOf(true, false), told)
            assertEquals(false, ForegroundMonitor.isForeground)
        } finally {
            ForegroundMonitor.listener = null
            ForegroundMonitor.isForeground = false
        }
    }
}
