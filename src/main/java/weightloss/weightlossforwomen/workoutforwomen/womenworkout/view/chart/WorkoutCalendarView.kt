/*
 * A CalendarView that intercepts every touch event, so no touch reaches its child views and all of
 * them go to its own onTouchEvent.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.cytevex.widget.calendarview.CalendarView

class WorkoutCalendarView(context: Context, attrs: AttributeSet?) : CalendarView(
    context, attrs
) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
