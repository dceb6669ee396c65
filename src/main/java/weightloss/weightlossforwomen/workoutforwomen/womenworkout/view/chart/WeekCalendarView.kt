/*
 * Shows a week of workout history. Inflating the layout supplies a WorkoutCalendarView, and its
 * week labels get the asap_medium font. Construction immediately starts a background load through
 * WeekHistoryLoader, which receives this view. createCalendarDay builds the calendar cell for one
 * date, carrying a single empty scheme.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.cytevex.widget.calendarview.Calendar
import org.jetbrains.anko.doAsync
import report.WeekHistoryLoader
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.WeekCardOperateListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class WeekCalendarView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    var weekCardOperateListener: WeekCardOperateListener? = null

    val calendarView: WorkoutCalendarView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_me_week_history, this)

        // The !! throws during construction if the inflated layout has no calendarView.
        calendarView = findViewById<WorkoutCalendarView>(R.id.calendarView)!!
        calendarView.setWeekTypeface(ResourcesCompat.getFont(context, R.font.asap_medium))

        gravity = Gravity.CENTER_VERTICAL
        loadWeekData()
    }

    fun loadWeekData() {
        // doAsync runs the loader off the main thread. Each call starts another independent load.
        doAsync(task = WeekHistoryLoader(this, 23))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        fun createCalendarDay(year: Int, month: Int, day: Int): Calendar {
            val calendarDay = Calendar()
            calendarDay.year = year
            calendarDay.month = month
            calendarDay.day = day
            val scheme = Calendar.Scheme()
            // A freshly built Calendar may have no scheme list, so one is created before the
            // scheme is added.
            if (calendarDay.schemes == null) {
                calendarDay.schemes = ArrayList()
            }
            calendarDay.schemes.add(scheme)
            return calendarDay
        }
    }
}
