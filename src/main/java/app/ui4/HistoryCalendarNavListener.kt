package app.ui4

import android.view.View
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.WorkoutCalendarView

/** The history calendar's arrows: direction 0 pages forward, any other value back. */
class HistoryCalendarNavListener(val calendarView: WorkoutCalendarView, val direction: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (direction == 0) calendarView.scrollToNext() else calendarView.scrollToPre()
    }
}
