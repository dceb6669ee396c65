package app.history

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.data.model.Workout
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import com.bumptech.glide.c_2
import my.WeekHistoryItem
import my.WorkoutHistoryItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import timeutil.DateUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.history.HistoryAdapter

/**
 * The workout history screen over an in-memory history. The screen is created and shown without its onPostCreate2
 * (its signing check there stays in force and is not run); the steps after the check are driven: the list gets the
 * screen's adapter, the calendar header is bound, and the app event the screen listens for loads the weeks.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    private lateinit var controller: ActivityController<HistoryActivity>

    @Before
    fun openHistory() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        openTestHistory()
    }

    @After
    fun closeHistory() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        WorkoutQueries.daoSession = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun save(workoutId: Long, day: Int, endTime: Long, minutes: Int, calories: Double) =
        WorkoutQueries.saveWorkout(Workout(workoutId, day, endTime - minutes * 60_000L, endTime, minutes * 50, minutes * 10, 5, 5, calories))

    /** Opens the screen, gives its list the screen's adapter and binds the header, then loads the history. */
    private fun openScreen(fromWorkout: Boolean = false): HistoryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryActivity::class.java).putExtra(c_2.o("", ""), fromWorkout)
        controller = Robolectric.buildActivity(HistoryActivity::class.java, intent).create().start().resume().visible()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)!!
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = activity.getHistoryAdapter()
        activity.bindCalendarHeader(activity.findViewById(R.id.historyCalenderLayout), true)
        // The app's event bus hands every screen listening for the (hidden) event name the event: the screen reloads.
        com.facebook.appevents.j_2.J().post(c_2.o("", ""))
        for (i in 0 until 100) {
            idle()
            if (::controller.isInitialized && activity.getHistoryAdapter().data.isNotEmpty()) break
            Thread.sleep(20)
        }
        idle()
        return activity
    }

    private fun rowTexts(activity: HistoryActivity, id: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvList)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun storedWorkoutsAreShownGroupedByWeekWithTheWeekTotals() {
        val now = System.currentTimeMillis()
        val lastWeek = DateUtils.startOfWeek(now) - 2 * 24 * 3_600_000L
        // Just after midnight at the start of a week a minute back is still this week.
        val thisWeek = maxOf(now - 60_000L, DateUtils.startOfWeek(now))
        save(126L, 3, thisWeek, 10, 40.0)
        save(928L, 0, lastWeek, 20, 80.5)
        save(127L, 1, lastWeek - 3_600_000L, 30, 100.0)

        val activity = openScreen()
        val rows = activity.getHistoryAdapter().data
        assertEquals(listOf(1, 0, 1, 0, 0), rows.map { it.itemType })
        assertEquals(listOf(126L), listOf((rows[1] as WorkoutHistoryItem).workout.workoutId))
        assertEquals(listOf(928L, 127L), rows.subList(3, 5).map { (it as WorkoutHistoryItem).workout.workoutId })
        assertEquals(2, (rows[2] as WeekHistoryItem).workoutsInfo.count)

        // The week headers show each week's count, calories and time.
        assertEquals(listOf("1 workout", "2 workouts"), rowTexts(activity, R.id.tvWorkout))
        assertEquals(listOf("40 kcal", "180.5 kcal"), rowTexts(activity, R.id.tvKcal).filter { it.endsWith("kcal") })
        assertEquals(DateUtils.formatMinutes(600), rowTexts(activity, R.id.tvDuration)[0])
        // The workout rows show their names and calories.
        assertTrue(rowTexts(activity, R.id.tvName).size == 3)
        // The calendar header's week marks the day of this week's workout.
        val calendar = activity.findViewById<com.cytevex.widget.calendarview.CalendarView>(R.id.calendarView)!!
        val day = java.util.Calendar.getInstance().apply { timeInMillis = thisWeek }.get(java.util.Calendar.DAY_OF_WEEK)
        val today = calendar.getDayView(day - 1)
        for (i in 0 until 100) {
            idle()
            if (today.isSelected) break
            Thread.sleep(20)
        }
        assertTrue(today.isSelected)
    }

    @Test
    fun deletedWorkoutsAreLeftOutAndWithoutADatabaseThereAreNoWeeks() {
        val now = System.currentTimeMillis()
        save(126L, 0, now - 60_000L, 10, 40.0)
        WorkoutQueries.saveWorkout(Workout(127L, 1, now - 3_000_000L, now - 2_400_000L, 500, 100, 5, 5, 30.0).apply { isDeleted = true })
        val weeks = AppDb.get().getWeekWorkoutsInfoDao().getWeekInfos()
        assertEquals(listOf(listOf(126L)), weeks.map { week -> week.workouts.map { it.workoutId } })
        assertEquals(1, AppDb.get().getTrainDateDao().getDateTaskAll().size)

        WorkoutQueries.daoSession = null
        assertTrue(AppDb.get().getWeekWorkoutsInfoDao().getWeekInfos().isEmpty())
        assertTrue(AppDb.get().getTrainDateDao().getDateTaskAll().isEmpty())
    }

    @Test
    fun anEmptyHistoryShowsNoRowsAndKeepsTheCalendarWindowHidden() {
        val activity = openScreen(fromWorkout = true)
        assertTrue(activity.getHistoryAdapter().data.isEmpty())
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvList)!!.adapter!!.itemCount)
        // The window shown after a workout shows its calendar only once there is a day with a workout.
        val window = activity.layoutInflater.inflate(R.layout.ui_history_show_window, null)
        val calendar = window.findViewById<View>(R.id.layoutCalendar)!!
        activity.bindCalendarHeader(calendar, false)
        Thread.sleep(100)
        idle()
        assertEquals(View.INVISIBLE, calendar.visibility)

        save(126L, 0, System.currentTimeMillis(), 10, 40.0)
        activity.bindCalendarHeader(calendar, false)
        for (i in 0 until 100) {
            idle()
            if (calendar.visibility == View.VISIBLE) break
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, calendar.visibility)
    }

    @Test
    fun tappingAWorkoutOpensItsInstructionOrItsDayList() {
        val now = System.currentTimeMillis()
        save(928L, 0, now - 60_000L, 10, 40.0)
        save(126L, 4, now - 120_000L, 10, 40.0)
        val activity = openScreen()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)!!
        rowTexts(activity, R.id.tvName)
        val rows = activity.getHistoryAdapter().data
        fun rowOf(workoutId: Long) = list.findViewHolderForAdapterPosition(
            rows.indexOfFirst { it is WorkoutHistoryItem && it.workout.workoutId == workoutId })!!.itemView

        rowOf(928L).performClick()
        val instruction = shadowOf(activity).nextStartedActivity
        assertEquals("weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity",
            instruction.component?.className)
        assertEquals(928L, instruction.getLongExtra(c_2.o("", ""), 0L))

        rowOf(126L).performClick()
        val dayList = shadowOf(activity).nextStartedActivity
        assertEquals("weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity",
            dayList.component?.className)
    }

    @Test
    fun theFirstWorkoutRowsDeleteButtonReachesTheChildClickListener() {
        save(126L, 0, System.currentTimeMillis() - 60_000L, 10, 40.0)
        val activity = openScreen()
        // A new adapter over the same rows: its first workout row's holder is made before any row was bound.
        val adapter = HistoryAdapter(activity, ArrayList(activity.getHistoryAdapter().data))
        val clicked = mutableListOf<Int>()
        adapter.setOnItemChildClickListener { _, _, position -> clicked.add(position) }
        val list = activity.findViewById<RecyclerView>(R.id.rvList)!!
        list.adapter = adapter
        rowTexts(activity, R.id.tvName)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnDelete)!!.performClick()
        assertEquals(listOf(1), clicked)
    }
}
