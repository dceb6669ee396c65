/*
 * Saves one workout ending now into a test history and checks the report totals card against it.
 * The first test loads the card's week strip, waits for the background load and idles the main
 * looper. The second runs ReportTotalsCoroutine directly to see how the calorie total is
 * formatted.
 */
package report

import actioninfo.ReportFragment
import actioninfo.ReportTotalsCoroutine
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.room.data.model.Workout
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.PageChangeListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReportTotalDataView
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** The report's totals card: its week strip marks the days of this week with a saved workout; history asks for page 1. */
@RunWith(RobolectricTestRunner::class)
class WeekTotalsCardTest {
    @After
    fun closeHistory() { WorkoutQueries.daoSession = null }

    @Test
    fun weekStripMarksTodaysWorkoutAndHistoryAsksForItsPage() {
        openTestHistory()
        val now = System.currentTimeMillis()
        WorkoutQueries.saveWorkout(Workout(1L, 1, now - 600_000L, now, 600, 60, 5, 5, 40.0))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val card = ReportTotalDataView(activity, null)
        activity.setContentView(card)
        var asked = -1
        card.onHistoryClickListener = object : PageChangeListener { override fun onPageScrolled(page: Int) { asked = page } }
        card.weekCalendarView!!.loadWeekData()
        // The week data loads off the main thread, so the test sleeps before running what it
        // posted to the main looper.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        // Calendar numbers Sunday as 1, so subtracting 1 gives a 0-based index with Sunday at 0:
        // on a Wednesday, 4 - 1 = 3.
        val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1
        val strip = card.weekCalendarView!!.calendarView
        for (i in 0 until 7) assertEquals(i == today, strip.getDayView(i).isSelected)
        assertEquals(activity.getString(R.string.continuous), card.continuousView!!.text.toString())
        card.findViewById<View>(R.id.historyView)!!.performClick()
        assertEquals(1, asked)
        assertTrue(card.exercisesView!!.text.isNotEmpty())
        assertFalse(card.kcalDataView == null)
    }

    @Test
    fun caloriesAreRoundedHalfUpFromTheirDecimalValue() {
        openTestHistory()
        val now = System.currentTimeMillis()
        // 40.05 is stored as a double just below 40.05, so 40.1 is reached only when rounding
        // starts from the decimal value rather than the binary one.
        WorkoutQueries.saveWorkout(Workout(1L, 1, now - 600_000L, now, 600, 60, 5, 5, 40.05))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val report = ReportFragment()
        report.totalDataView = ReportTotalDataView(activity, null)

        @Suppress("UNCHECKED_CAST")
        runBlocking { (ReportTotalsCoroutine(report, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
        assertEquals("40.1", report.totalDataView!!.kcalDataView!!.text.toString())
    }
}
