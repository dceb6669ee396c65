/*
 * Holds a day as year, 1-based month and day of month, plus a Calendar for it; when that day is
 * today, the Calendar carries the current time instead of midnight.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import com.bumptech.glide.c_2
import java.util.Calendar
import java.util.GregorianCalendar

class CalendarDate(val year: Int, val month: Int, val dayOfMonth: Int) {
    /**
     * This is replaced in init before any other use.
     */
    var calendar: Calendar = Calendar.getInstance()

    init {
        // GregorianCalendar counts months from 0, so month 3 becomes index 2.
        calendar = GregorianCalendar(year, month - 1, dayOfMonth)
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        if (year == now[Calendar.YEAR] && month == now[Calendar.MONTH] + 1 && dayOfMonth == now[Calendar.DAY_OF_MONTH]) {
            calendar.timeInMillis = System.currentTimeMillis()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(c_2.o("", ""))
        sb.append(year).append("").append("")
        sb.append(month).append("").append("")
        sb.append(dayOfMonth).append("").append("")
        sb.append(calendar)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDate) return false
        // Equality also compares calendar, so two instances for today match only if both were
        // built in the same millisecond.
        return year == other.year && month == other.month && dayOfMonth == other.dayOfMonth && calendar == other.calendar
    }

    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + dayOfMonth
        result = 31 * result + calendar.hashCode()
        return result
    }
}
