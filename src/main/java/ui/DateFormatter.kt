package ui

import app.locale.Languages
import java.text.SimpleDateFormat
import java.util.Date

/** Formats dates with a pattern in the app's language. */
object DateFormatter {
    @JvmStatic
    fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Languages.currentLocale).format(date)
}
