package app.workout6

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The discover header's number: days in a row with a workout, up to today (or yesterday, while today has none). */
@RunWith(RobolectricTestRunner::class)
class StreakDaysTest {

    @Test
    fun streakCountsDaysInARowUpToTodayOrYesterday() {
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        assertEquals(3, StreakDays.countUpToToday(listOf(now, now - day, now - 2 * day, now - 4 * day)))
        assertEquals(2, StreakDays.countUpToToday(listOf(now - day, now - 2 * day, now - day)))
        assertEquals(0, StreakDays.countUpToToday(listOf(now - 2 * day)))
        assertEquals(0, StreakDays.countUpToToday(emptyList()))
    }

}
