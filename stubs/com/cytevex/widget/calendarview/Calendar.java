// Stand-in for the calendar library the code imports as com.cytevex.widget.calendarview (a CalendarView library not served by Maven Central).
// A day of the calendar and the marks (schemes) it carries.
package com.cytevex.widget.calendarview;

import java.util.List;

public class Calendar {
    /** A mark on a day. */
    public static class Scheme { }

    public int year;
    public int month;
    public int day;
    public List<Scheme> schemes;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public List<Scheme> getSchemes() { return schemes; }
    public void setSchemes(List<Scheme> schemes) { this.schemes = schemes; }

    /** Whether the day carries a mark. */
    public boolean hasScheme() { return schemes != null && !schemes.isEmpty(); }

    @Override
    public String toString() { return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day); }
}
