package app.storage2

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/** Month names and lengths for the date pickers; months are 1..12. */
object CalendarUtils {

    /** The month's name in the current language, short ("Jan") when [short]. */
    @JvmStatic
    fun getMonthName(month: Int, short: Boolean): String {
        val symbols = DateFormatSymbols.getInstance(Locale.getDefault())
        val names = if (short) symbols.shortMonths else symbols.months
        return names[(month - 1).coerceIn(0, 11)]
    }

    /** How many days the month has in that year (February follows leap years). */
    @JvmStatic
    fun getDaysInMonth(year: Int, month: Int): Int =
        GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
}
