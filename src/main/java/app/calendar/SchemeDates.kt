package app.calendar

import java.util.Calendar

/** Calendar marks from times (the role app.helper.AppHelper plays for the motivation page). */
object SchemeDates {
    @JvmStatic
    fun createDate(timeMillis: Long): SchemeDate {
        val calendar = Calendar.getInstance().apply { timeInMillis = timeMillis }
        return SchemeDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }
}
