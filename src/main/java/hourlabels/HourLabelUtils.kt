package hourlabels

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The time picker's twelve hour labels in the user's locale, for the morning or the afternoon half of the day. */
object HourLabelUtils {
    @JvmStatic
    fun getHourLabels(timeMillis: Long, am: Boolean): Array<String> {
        val format = SimpleDateFormat("h", Locale.getDefault())
        val cal = Calendar.getInstance().apply { timeInMillis = timeMillis }
        return Array(12) { i ->
            cal.set(Calendar.HOUR_OF_DAY, if (am) i else i + 12)
            format.format(cal.time)
        }
    }
}
