// Stands for the calendar library's fold step of a CalendarLayout (obfuscated h): it holds the layout [b] that the app's
// animator listener (app.ui2.AnimatorCallbackListener kind 3) settles when the fold animation ends.
package com.cytevex.widget.calendarview;

public final class h_2 {
    public final CalendarLayout b;

    public h_2(CalendarLayout b) {
        this.b = b;
    }
}
