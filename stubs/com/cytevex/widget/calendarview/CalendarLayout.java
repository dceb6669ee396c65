// Stands for the calendar library's CalendarLayout (not served by Maven Central): the container that folds the month
// calendar into its week row. Only what the app's animator listener (app.ui2.AnimatorCallbackListener kind 3) reaches:
// [p] true while a fold animation runs, [c] true once folded to the week row, [a] settles the layout after a fold.
package com.cytevex.widget.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    /** A fold/unfold animation runs. */
    public boolean p;
    /** Folded to the week row. */
    public boolean c;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** After a fold: the layout is measured again for the week row. */
    public static void a(CalendarLayout layout) {
        layout.requestLayout();
    }
}
