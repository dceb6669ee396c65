// Stand-in for the calendar library the code imports as com.cytevex.widget.calendarview (a CalendarView library not served by Maven Central).
// A plain week strip: the seven days of the current week (Sunday first; scrollToNext/scrollToPre move a week), a day's
// number drawn bold in a circle when it carries a mark set by setSchemeDate or setDataTaskMap.
package com.cytevex.widget.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final TextView[] dayViews = new TextView[7];
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Typeface weekTypeface;
    private final Map<Integer, Integer> taskDays = new HashMap<>();
    private int weekOffset;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            dayViews[i] = day;
        }
        showWeek();
    }

    public void setWeekTypeface(Typeface typeface) {
        weekTypeface = typeface;
        showWeek();
    }

    /** Marks the days of [dates] (keyed by Calendar.toString()). */
    public void setSchemeDate(Map<String, Calendar> dates) {
        schemes.clear();
        if (dates != null) schemes.putAll(dates);
        showWeek();
    }

    public Map<String, Calendar> getSchemeDate() { return schemes; }

    /** Marks the days of [map], keyed (year << 9) | (month << 5) | day (month 1-12), as days with a workout. */
    public void setDataTaskMap(Map<Integer, Integer> map) {
        taskDays.clear();
        if (map != null) taskDays.putAll(map);
        showWeek();
    }

    /** The height of a day cell in pixels. */
    public void setCalendarItemHeight(int height) {
        for (TextView day : dayViews) day.setMinHeight(height);
    }

    /** Shows the next week. */
    public void scrollToNext() {
        weekOffset++;
        showWeek();
    }

    /** Shows the week before. */
    public void scrollToPre() {
        weekOffset--;
        showWeek();
    }

    /** The day [index] (0 = Sunday) of the week shown. */
    public TextView getDayView(int index) { return dayViews[index]; }

    private void showWeek() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.SUNDAY);
        c.add(java.util.Calendar.WEEK_OF_YEAR, weekOffset);
        for (int i = 0; i < 7; i++) {
            Calendar day = new Calendar();
            day.year = c.get(java.util.Calendar.YEAR);
            day.month = c.get(java.util.Calendar.MONTH) + 1;
            day.day = c.get(java.util.Calendar.DAY_OF_MONTH);
            boolean marked = schemes.containsKey(day.toString())
                || taskDays.containsKey((day.year << 9) | (day.month << 5) | day.day);
            TextView view = dayViews[i];
            view.setText(String.valueOf(day.day));
            view.setTypeface(weekTypeface, marked ? Typeface.BOLD : Typeface.NORMAL);
            view.setSelected(marked);
            if (marked) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(Color.rgb(248, 64, 85));
                view.setBackground(dot);
                view.setTextColor(Color.WHITE);
            } else {
                view.setBackground(null);
                view.setTextColor(Color.DKGRAY);
            }
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }
}
