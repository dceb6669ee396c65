package report

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.room.data.db.RecentWorkoutDao
import androidx.room.data.db.WorkoutDao
import androidx.room.data.model.Workout
import app.workout8.WorkoutQueries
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

/** The report's totals card: its week strip marks the days of this week with a saved workout; history asks for page 1. */
@RunWith(RobolectricTestRunner::class)
class WeekTotalsCardTest {
    @After
    fun closeHistory() { WorkoutQueries.daoSession = null }

    @Test
    fun weekStripMarksTodaysWorkoutAndHistoryAsksForItsPage() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE \"WORKOUT\" (\"WORKOUT_ID\" INTEGER NOT NULL ,\"DAY\" INTEGER NOT NULL ,\"START_TIME\" INTEGER NOT NULL ,\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"DATE\" INTEGER NOT NULL ,\"EXERCISE_TIME\" INTEGER NOT NULL ,\"REST_TIME\" INTEGER NOT NULL ,\"CUR_ACTION_INDEX\" INTEGER NOT NULL ,\"TOTAL_ACTION_COUNT\" INTEGER NOT NULL ,\"CALORIES\" REAL NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);")
        db.execSQL("CREATE TABLE \"RECENT_WORKOUT\" (\"_id\" INTEGER PRIMARY KEY)")
        val database = rl.CanvasTransform(db, 10)
        val configs = HashMap<Class<*>, xw.a_2>()
        configs[RecentWorkoutDao::class.java] = xw.a_2(database, RecentWorkoutDao::class.java)
        configs[WorkoutDao::class.java] = xw.a_2(database, WorkoutDao::class.java)
        WorkoutQueries.daoSession = xb.DaoSession(database, configs)
        val now = System.currentTimeMillis()
        WorkoutQueries.saveWorkout(Workout(1L, 1, now - 600_000L, now, 600, 60, 5, 5, 40.0))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val card = ReportTotalDataView(activity, null)
        activity.setContentView(card)
        var asked = -1
        card.onHistoryClickListener = object : PageChangeListener { override fun onPageScrolled(page: Int) { asked = page } }
        card.weekCalendarView!!.loadWeekData()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1
        val strip = card.weekCalendarView!!.calendarView
        for (i in 0 until 7) assertEquals(i == today, strip.getDayView(i).isSelected)
        assertEquals(activity.getString(R.string.continuous), card.continuousView!!.text.toString())
        card.findViewById<View>(R.id.historyView)!!.performClick()
        assertEquals(1, asked)
        assertTrue(card.exercisesView!!.text.isNotEmpty())
        assertFalse(card.kcalDataView == null)
    }
}
