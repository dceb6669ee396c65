package report

import app.workout8.WorkoutQueries
import androidx.room.data.model.Workout
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import timeutil.DateUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeekCalendarView

/**
 * The report's week strip loader (kind 23 of the grab-bag the week view names): reads this week's finished workouts
 * from the history off the main thread, then marks their days on the strip and tells its listener.
 */
class WeekHistoryLoader(private val view: WeekCalendarView, private val kind: Int) :
    (AnkoAsyncContext<WeekCalendarView>) -> Unit {

    override fun invoke(context: AnkoAsyncContext<WeekCalendarView>) {
        val now = System.currentTimeMillis()
        val workouts = WorkoutQueries.getWorkoutsBetween(DateUtils.startOfWeek(now), DateUtils.endOfWeek(now))
        val days = HashMap<String, com.cytevex.widget.calendarview.Calendar>()
        val cal = java.util.Calendar.getInstance()
        for (w in workouts) {
            cal.timeInMillis = (w as Workout).endTime
            val day = WeekCalendarView.createCalendarDay(cal[java.util.Calendar.YEAR], cal[java.util.Calendar.MONTH] + 1, cal[java.util.Calendar.DAY_OF_MONTH])
            days[day.toString()] = day
        }
        cal.timeInMillis = now
        val today = WeekCalendarView.createCalendarDay(cal[java.util.Calendar.YEAR], cal[java.util.Calendar.MONTH] + 1, cal[java.util.Calendar.DAY_OF_MONTH])
        context.uiThread {
            view.calendarView.setSchemeDate(days)
            val listener = view.weekCardOperateListener ?: return@uiThread
            if (days.isEmpty()) listener.onDataEmpty() else listener.isDate(true, days.containsKey(today.toString()))
        }
    }
}
