package app.dialog2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The grab-bag's count-down (kind 14): the last pending part completes, one too many fails, a finished count stays. */
class SwitchRunnableTest {

    @Test
    fun countCompletesAtZeroFailsBelowAndStopsOnceDone() {
        val last = q8.e_2(1L)
        SwitchRunnable(last, 14).run()
        assertTrue(last.m)
        assertNull(last.error)

        val overrun = q8.e_2(0L)
        SwitchRunnable(overrun, 14).run()
        assertTrue(overrun.error is IllegalStateException)

        val pending = q8.e_2(2L)
        SwitchRunnable(pending, 14).run()
        assertFalse(pending.m)
        pending.m = true
        SwitchRunnable(pending, 14).run()
        assertEquals(1L, pending.l)
    }
}
