/*
 * Builds a date picker out of three NumberPickerView columns for year, month and day, inflated
 * from a layout and looked up through a small id-to-view cache. The view registers itself as the
 * value-change listener of all three columns. When the year or month changes, it compares the
 * month lengths before and after; if they differ, it clamps the day and rebuilds the day column's
 * range. Every branch then reports the combined date to an optional OnDateChangedListener as a
 * SelectedDate. setupPicker is the common routine that checks a label array against a range and
 * applies both to a column.
 */
package com.cytevex.widget.picker;

import an.o_2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import decoder.StringDecoder;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import dateutil.CalendarUtils;

import n3.m_2;

import textutil.StringBuilderHelper;

import pickerdata.CalendarProvider;
import pickerdata.DayNamesProvider;
import pickerdata.MonthNamesProvider;
import pickerdata.YearNamesProvider;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

/**
 * @类名称 CalendarPickerView
 */
public final class CalendarPickerView extends LinearLayout implements NumberPickerView.OnValueChangeListener {

    /**
     * Holds views by resource id for findCachedView. It stays null until the first lookup creates
     * it.
     */
    public HashMap viewCache;
    /**
     * The constructor sets both year bounds; in this class they are read and written only through
     * the getters and setters below.
     */
    public int yearStart;
    public int yearEnd;

    /**
     * Each of these holders is read through a private getter that casts its value, a Calendar or a
     * String[]; only the years provider is given this view.
     */
    public final mm.d_2 calendar = c8.b_2.e(CalendarProvider.INSTANCE);

    public final mm.d_2 mDisplayYears = c8.b_2.e(new YearNamesProvider(this));

    public final mm.d_2 mDisplayMonths = c8.b_2.e(MonthNamesProvider.INSTANCE);

    public final mm.d_2 mDisplayDays = c8.b_2.e(DayNamesProvider.INSTANCE);

    /**
     * Set to true by the constructor. When false, setupPicker always jumps straight to the value
     * instead of scrolling.
     */
    public boolean isSmoothScroll;

    /**
     * May be null; each notification in onValueChange checks it first.
     */
    public OnDateChangedListener onDateChangedListener;

    /**
     * Works out which column fired by comparing the source with each cached picker, then reads the
     * other two columns' current values to build the full date. Year and month changes can alter
     * the month length, so those two branches may shrink or grow the day column before notifying.
     */
    @Override
    public void onValueChange(NumberPickerView numberPickerView, int oldVal, int newVal) {
        int day, year, month;
        // A null source matches no column, so it is ignored without notifying.
        if (numberPickerView == null) return;
        if (o_2.a(numberPickerView,
                (NumberPickerView) findCachedView(R.id.yearPicker))) {

            NumberPickerView monthPicker = (NumberPickerView) findCachedView(
                    R.id.monthPicker);
            o_2.e(monthPicker, StringDecoder.decode("", ""));
            month = monthPicker.getValue();

            NumberPickerView dayPicker = (NumberPickerView) findCachedView(
                    R.id.dayPicker);
            o_2.e(dayPicker, StringDecoder.decode("", ""));
            day = dayPicker.getValue();

            // Same month, old and new year: the lengths differ only when the year changes the
            // month's day count.
            int oldValDay = CalendarUtils.getDaysInMonth(oldVal, month);
            int newValDay = CalendarUtils.getDaysInMonth(newVal, month);
            // With equal lengths the day column's range still fits, so the current day is reported
            // unchanged.
            if (oldValDay == newValDay) {
                if (onDateChangedListener != null) {
                    onDateChangedListener.onDateChanged(new SelectedDate(newVal, month, day, null, 8));
                }
            } else {
                // Clamp the day to the new month length, e.g. day 31 and newValDay 30 gives 30; a
                // smaller day is kept.
                int temp = day > newValDay ? newValDay : day;
                day = temp;
                NumberPickerView dayPicker2 = (NumberPickerView) findCachedView(
                        R.id.dayPicker);
                o_2.e(dayPicker2, StringDecoder.decode("", ""));
                // Resets the day column to 1..newValDay using the shared day labels, with
                // animation allowed, before the listener sees the clamped day.
                setupPicker(dayPicker2, day, 1, newValDay, getMDisplayDays(), true, true);
                if (onDateChangedListener != null) {
                    onDateChangedListener.onDateChanged(new SelectedDate(newVal, month, day, null, 8));
                }
            }
        } else if (o_2.a(numberPickerView,
                (NumberPickerView) findCachedView(
                        R.id.monthPicker))) {

            NumberPickerView yearPicker = (NumberPickerView) findCachedView(
                    R.id.yearPicker);
            o_2.e(yearPicker, StringDecoder.decode("", ""));
            year = yearPicker.getValue();

            day = ((NumberPickerView) findCachedView(R.id.dayPicker)).getValue();

            // Here the year is fixed and the month varies, so the lengths of the old and new month
            // are compared.
            int oldValDay = CalendarUtils.getDaysInMonth(year, oldVal);
            int newValDay = CalendarUtils.getDaysInMonth(year, newVal);
            if (oldValDay == newValDay) {
                if (onDateChangedListener != null) {
                    onDateChangedListener.onDateChanged(new SelectedDate(year, newVal, day, null, 8));
                }
            } else {
                int temp = day > newValDay ? newValDay : day;
                day = temp;
                NumberPickerView dayPicker2 = (NumberPickerView) findCachedView(R.id.dayPicker);
                o_2.e(dayPicker2, StringDecoder.decode("", ""));
                setupPicker(dayPicker2, day, 1, newValDay, getMDisplayDays(), true, true);
                if (onDateChangedListener != null) {
                    onDateChangedListener.onDateChanged(new SelectedDate(year, newVal, day, null, 8));
                }
            }
        } else if (o_2.a(numberPickerView,
                (NumberPickerView) findCachedView(
                        R.id.dayPicker))) {

            // A day change never alters the ranges, so all work is skipped when nobody listens.
            OnDateChangedListener listener = onDateChangedListener;
            if (listener != null) {
                NumberPickerView yearPicker = (NumberPickerView) findCachedView(R.id.yearPicker);
                o_2.e(yearPicker, StringDecoder.decode("", ""));
                year = yearPicker.getValue();
                NumberPickerView monthPicker = (NumberPickerView) findCachedView(R.id.monthPicker);
                o_2.e(monthPicker, StringDecoder.decode("", ""));
                month = monthPicker.getValue();
                NumberPickerView dayPicker = (NumberPickerView) findCachedView(R.id.dayPicker);
                o_2.e(dayPicker, StringDecoder.decode("", ""));
                day = dayPicker.getValue();
                listener.onDateChanged(new SelectedDate(year, month, day, null, 8));
            }
        }
    }

    /**
     * Throws IllegalArgumentException when displayedValues is null, empty, or shorter than the
     * range minValue..maxValue; the value itself is not checked against the range. The range and
     * labels are applied before the value is set or scrolled to.
     */
    public final void setupPicker(NumberPickerView picker, int value, int minValue, int maxValue, String[] displayedValues, boolean isDivider, boolean animated) {
        if (!(displayedValues != null)) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        } else {
            int setDirectly;
            setDirectly = 0;
            if (!(displayedValues.length != 0)) {
                throw new IllegalArgumentException(StringDecoder.decode("", ""));
            }
            // Number of entries in the inclusive range, e.g. 1..30 gives 30.
            int count = maxValue - minValue + 1;
            if (displayedValues.length >= count) {
                int oldMinValue = picker.getMinValue();
                // The picker's current entry count is compared with count to pick the order of the
                // two setter calls below.
                int oldCount = picker.getMaxValue() - oldMinValue + 1;

                // Read before the range changes so a smooth scroll can start from where the column
                // was.
                int oldValue = picker.getValue();
                picker.setMinValue(minValue);

                // Grow the displayed values before the range, shrink the range before the values
                if (count > oldCount) {
                    picker.setDisplayedValues(displayedValues);
                    picker.setMaxValue(maxValue);
                } else {
                    picker.setMaxValue(maxValue);
                    picker.setDisplayedValues(displayedValues);
                }
                // A direct set is used unless smooth scrolling is enabled on the view and this
                // call allows animation.
                if (!this.isSmoothScroll || !animated) {
                    setDirectly = 1;
                }
                if (setDirectly != 0) {
                    picker.setValue(value);
                } else {
                    // Raise the start of the scroll to the new minimum, e.g. an old value of 0
                    // with minValue 1 starts from 1.
                    if (oldValue < minValue) {
                        oldValue = minValue;
                    }
                    picker.smoothScrollToValue(oldValue, value, isDivider);
                }
            } else {
                throw new IllegalArgumentException(StringDecoder.decode("", ""));
            }
        }
    }

    public final int getYearEnd() {
        return this.yearEnd;
    }

    public final int getYearStart() {
        return this.yearStart;
    }

    /**
     * Set date change callback.
     */
    public final void setOnDateChangedListener(
            OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    /**
     * Set year range end.
     */
    public final void setYearEnd(int i) {
        this.yearEnd = i;
    }

    /**
     * Set year range start.
     */
    public final void setYearStart(int i) {
        this.yearStart = i;
    }

    private final Calendar getCalendar() {
        return (Calendar) this.calendar.getValue();
    }

    private final String[] getMDisplayDays() {
        return (String[]) this.mDisplayDays.getValue();
    }

    private final String[] getMDisplayMonths() {
        return (String[]) this.mDisplayMonths.getValue();
    }

    private final String[] getMDisplayYears() {
        return (String[]) this.mDisplayYears.getValue();
    }

    /**
     * On date Changed listener.
     */
    public interface OnDateChangedListener {

        void onDateChanged(SelectedDate selectedDate);
    }

    /**
     * Selected date data class
     */
    public static final class SelectedDate {

        public int year;

        public int month;

        public int day;

        public Calendar calendar;

        /**
         * year, month and day are stored as given, with month 1-based. The calendar argument is
         * not used for the final field, because the last line always replaces it.
         */
        public SelectedDate(int year, int month, int day, Calendar calendar, int mask) {
            // Bit 8 of the mask requests the default calendar
            if ((mask & 8) != 0) {
                calendar = Calendar.getInstance();
                o_2.e(calendar, StringDecoder.decode("", ""));
            } else {
                calendar = null;
            }
            o_2.f(calendar, StringDecoder.decode("", ""));
            this.year = year;
            this.month = month;
            this.day = day;
            this.calendar = calendar;
            // Calendar months are 0-based, hence month - 1: month 1 becomes January. The result is
            // midnight of that day in the default time zone.
            this.calendar = new GregorianCalendar(this.year, this.month - 1, this.day);
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when year, month, day and calendar all match, or when both references are the
            // same object.
            if (this != obj) {
                if (obj instanceof SelectedDate) {
                    SelectedDate selectedDate = (SelectedDate) obj;
                    if (this.year == selectedDate.year && this.month == selectedDate.month && this.day == selectedDate.day && o_2.a(this.calendar, selectedDate.calendar)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash. For example, year 1, month 2, day 3 gives
            // ((1*31+2)*31+3)*31 = 31806 plus the calendar's hash, or plus 0 when the calendar is
            // null.
            return ((((((this.year * 31) + this.month) * 31) + this.day) * 31) + (this.calendar != null ? this.calendar.hashCode() : 0));
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            StringBuilderHelper.append(sb, this.year, "", "");
            StringBuilderHelper.append(sb, this.month, "", "");
            StringBuilderHelper.append(sb, this.day, "", "");
            return sb.append(this.calendar).append(StringDecoder.decode("", "")).toString();
        }
    }

    /**
     * Sets the defaults, inflates the three-column layout into this view and registers this view
     * as the listener on each column. It then gives every column a normal face for unselected
     * items and a bold face for the selected item.
     */
    public CalendarPickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.yearStart = 1950;
        this.yearEnd = 2099;
        o_2.f(context, StringDecoder.decode("", ""));
        o_2.f(attributeSet, StringDecoder.decode("", ""));
        this.isSmoothScroll = true;
        // The layout must contain the yearPicker, monthPicker and dayPicker ids, because every
        // later lookup casts them to NumberPickerView.
        View.inflate(getContext(), R.layout.layout_calendar_picker, this);
        // A gravity value of 1 centres the columns horizontally.
        setGravity(1);
        ((NumberPickerView) findCachedView(R.id.yearPicker)).setOnValueChangedListener(this);
        ((NumberPickerView) findCachedView(R.id.monthPicker)).setOnValueChangedListener(this);
        ((NumberPickerView) findCachedView(R.id.dayPicker)).setOnValueChangedListener(this);

        // Both faces come from the same font resource and differ only in style: 0 is normal and
        // BOLD is bold.
        Typeface normal = Typeface.create(m_2.a(getContext(), R.font.lato_regular), 0);
        o_2.e(normal, StringDecoder.decode("", ""));
        Typeface bold = Typeface.create(m_2.a(getContext(), R.font.lato_regular),
                Typeface.BOLD);
        o_2.e(bold, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        ((NumberPickerView) findCachedView(R.id.yearPicker)).setContentNormalTextTypeface(normal);
        ((NumberPickerView) findCachedView(R.id.monthPicker)).setContentNormalTextTypeface(normal);
        ((NumberPickerView) findCachedView(R.id.dayPicker)).setContentNormalTextTypeface(normal);
        ((NumberPickerView) findCachedView(R.id.yearPicker)).setContentSelectedTextTypeface(bold);
        ((NumberPickerView) findCachedView(R.id.monthPicker)).setContentSelectedTextTypeface(bold);
        ((NumberPickerView) findCachedView(R.id.dayPicker)).setContentSelectedTextTypeface(bold);
    }

    /**
     * Returns the view for an id, calling findViewById only on a cache miss.
     */
    public View findCachedView(int n) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View v = (View) viewCache.get(n);
        // A null result is stored too, but it reads back as null, so a missing id is searched for
        // again on every call.
        if (v == null) {
            v = findViewById(n);
            viewCache.put(n, v);
        }
        return v;
    }
}
