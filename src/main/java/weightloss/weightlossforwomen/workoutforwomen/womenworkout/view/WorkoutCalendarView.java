/*
 * A calendar view that takes every touch event for itself, so its child views receive no touches.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.cytevex.widget.calendarview.CalendarView;

public class WorkoutCalendarView extends CalendarView {

    public WorkoutCalendarView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returning true for every event, including ACTION_DOWN, sends the whole gesture to this
     * view's own onTouchEvent.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
