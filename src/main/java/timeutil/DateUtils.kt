/*
 * Turns epoch-millisecond timestamps into display strings and into day, week and month boundaries.
 * Each boundary and field method builds a fresh Calendar from Calendar.getInstance(), so results
 * follow the device's current time zone and no state is kept between calls. Most formatting goes
 * through DateFormatter, using either a fixed pattern or one chosen for Languages.currentLocale.
 * daysBetween counts calendar days by day-of-year arithmetic on dates truncated to midnight.
 */
package timeutil

import android.support.v4.media.session.b_2
import app.locale.Languages
import ui.DateFormatter
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Calendar.getInstance
import java.util.Date
import java.util.Locale

object DateUtils {
    @JvmStatic
    fun formatMinutes(minutes: Int): String {
        // The default locale is process-wide, so switching to Locale.US makes DecimalFormat use
        // ASCII digits, and the old default is put back right after both numbers are formatted.
        val reverseLocale = Locale.getDefault()
        Locale.setDefault(Locale.US)
        // Integer division and remainder split the total, e.g. 125 gives hours "02" and mins "05",
        // returned as "02:05"; hours are not capped at 24.
        val hours = DecimalFormat("00").format((minutes / 60).toLong())
        val mins = DecimalFormat("00").format((minutes % 60).toLong())
        Locale.setDefault(reverseLocale)
        return "$hours:$mins"
    }

    @JvmStatic
    fun formatHourMinute(timeInMs: Long): String {
        val calendar = getInstance()
        calendar.timeInMillis = timeInMs
        return DateFormatter.formatDate("HH:mm", calendar.time)
    }

    @JvmStatic
    fun formatDateShort(timeInMs: Long): String {
        val calendar = getInstance()
        calendar.timeInMillis = timeInMs
        return DateFormatter.formatDate(b_2.z(Languages.currentLocale), calendar.time)
    }


    /** The day of [timeInMs] in the user's medium date format (the goal day of the guide's weight page). */
    @JvmStatic
    fun formatDate(timeInMs: Long): String = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(Date(timeInMs))

    @JvmStatic
    fun formatDateLong(timeInMs: Long): String {
        val calendar = getInstance()
        calendar.timeInMillis = timeInMs
        return DateFormatter.formatDate(b_2.A(Languages.currentLocale), calendar.time)
    }

    @JvmStatic
    fun startOfDay(timeInMs: Long): Long {
        val startCalendar = getInstance()
        startCalendar.timeInMillis = timeInMs
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        return startCalendar.timeInMillis
    }

    /**
     * Same result as startOfDay and truncateToDay: local midnight of the given day.
     */
    @JvmStatic
    fun getDayStart(timeInMs: Long): Long = startOfDay(timeInMs)

    @JvmStatic
    fun endOfDay(timeInMs: Long): Long {
        val endCalendar = getInstance()
        endCalendar.timeInMillis = timeInMs
        endCalendar.set(Calendar.HOUR_OF_DAY, 23)
        endCalendar.set(Calendar.MINUTE, 59)
        endCalendar.set(Calendar.SECOND, 59)
        // 23:59:59.999 is the last millisecond of the local day, so a range from startOfDay to
        // this value is inclusive at both ends.
        endCalendar.set(Calendar.MILLISECOND, 999)
        return endCalendar.timeInMillis
    }

    @JvmStatic
    fun startOfWeek(timeInMs: Long): Long {
        val startCalendar = getInstance()
        startCalendar.timeInMillis = timeInMs
        // Weeks here always start on Sunday, whatever the locale's first day of week. SUNDAY is 1,
        // so a Wednesday (DAY_OF_WEEK 4) moves back 1 - 4 = -3 days; zeroValue adds nothing.
        val datProb = startCalendar.get(Calendar.DAY_OF_WEEK)
        startCalendar.add(
            Calendar.DATE,
            Calendar.SUNDAY - datProb + DateConstants.zeroValue
        )
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        return startCalendar.timeInMillis
    }

    @JvmStatic
    fun endOfWeek(timeInMs: Long): Long {
        val endCalendar = getInstance()
        endCalendar.timeInMillis = timeInMs
        // SATURDAY is 7, so a Wednesday (4) moves forward 3 days to Saturday; getDay - getDay
        // cancels out.
        val datProb = Calendar.SATURDAY - endCalendar.get(Calendar.DAY_OF_WEEK)
        val getDay = endCalendar.get(Calendar.DAY_OF_WEEK)
        endCalendar.add(
            Calendar.DATE,
            DateConstants.zeroValue + datProb + getDay - getDay
        )
        endCalendar.set(Calendar.HOUR_OF_DAY, 23)
        endCalendar.set(Calendar.MINUTE, 59)
        endCalendar.set(Calendar.SECOND, 59)
        endCalendar.set(Calendar.MILLISECOND, 999)
        return endCalendar.timeInMillis
    }

    /** The month and year of the time (e.g. "March 2026"), in the app's language: the history's month titles. */
    @JvmStatic
    fun formatMonth(timeInMs: Long): String = DateFormatter.formatDate("MMMM yyyy", Date(timeInMs))

    @JvmStatic
    fun startOfMonth(timeInMs: Long): Long {
        val startCalendar = getInstance()
        startCalendar.timeInMillis = timeInMs
        // getActualMinimum of DAY_OF_MONTH is 1 on the Gregorian calendar, so this lands on the
        // first of the same month.
        startCalendar[Calendar.DAY_OF_MONTH] = startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        return startCalendar.timeInMillis
    }

    @JvmStatic
    fun dayOfMonth(timeInMs: Long): Int {
        val calendar = getInstance()
        calendar.timeInMillis = timeInMs
        return calendar[Calendar.DAY_OF_MONTH]
    }

    @JvmStatic
    fun monthOfYear(timeInMs: Long): Int {
        val calendar = getInstance()
        calendar.timeInMillis = timeInMs
        // Calendar.MONTH is zero-based, so the +1 returns 1 for January through 12 for December.
        return calendar[Calendar.MONTH] + 1
    }

    @JvmStatic
    fun year(timeInMs: Long): Int {
        val calendar = getInstance()
        calendar.timeInMillis = timeInMs
        return calendar[Calendar.YEAR]
    }

    @JvmStatic
    fun nextDay(timeInMs: Long): Long {
        val startCalendar = getInstance()
        startCalendar.timeInMillis = timeInMs
        // add on DAY_OF_WEEK moves the date by whole days just as DATE does, keeping the
        // wall-clock time, so across a daylight-saving change the gap can be 23 or 25 hours.
        startCalendar.add(Calendar.DAY_OF_WEEK, 1)
        return startCalendar.timeInMillis
    }

    @JvmStatic
    fun daysBetween(minValue:Long, maxValue: Long): Int {
        var min = minValue
        var max = maxValue
        // The sign is taken from the raw inputs before truncation, so a later first argument gives
        // a negative count and two times on the same day give 0.
        val shouldFlip = min > max
        val minCal = getInstance()
        minCal.timeInMillis = truncateToDay(min)
        val maxCal= getInstance()
        maxCal.timeInMillis = truncateToDay(max)
        // The swap keeps minCal as the earlier day, so the year arithmetic below always counts
        // forward.
        if (minCal.after(maxCal)) {
            val temp = minCal.clone() as Calendar
            minCal.timeInMillis = maxCal.timeInMillis
            maxCal.timeInMillis = temp.timeInMillis
        }
        var daysBetween: Int
        if (minCal[Calendar.YEAR] == maxCal[Calendar.YEAR]) {
            daysBetween = maxCal[Calendar.DAY_OF_YEAR] - minCal[Calendar.DAY_OF_YEAR]
        } else {
            // The days left in the first year are added to every full year in between and to the
            // day of year in the last year. For example, 30 Dec 2023 (day 364 of 365) to 2 Jan
            // 2024 gives 365 - 364 + 2 = 3.
            daysBetween = minCal.getActualMaximum(Calendar.DAY_OF_YEAR) -
                    minCal[Calendar.DAY_OF_YEAR]
            val datProb = minCal[Calendar.YEAR] + 1
            val getYear = maxCal[Calendar.YEAR]
            for (year in datProb until getYear) {
                val yearCal = getInstance()
                // Only YEAR is changed on a calendar for today's date, which is enough for
                // getActualMaximum to return 365 or 366 for that year.
                yearCal[Calendar.YEAR] = year
                daysBetween += yearCal.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
            daysBetween += maxCal[Calendar.DAY_OF_YEAR]
        }
        return if (shouldFlip) daysBetween * -1 else daysBetween
    }

    @JvmStatic
    fun truncateToDay(timeInMs: Long): Long {
        val date = Date(timeInMs)
        val calendar = getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time.time
    }

}
