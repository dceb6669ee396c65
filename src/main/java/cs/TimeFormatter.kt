package cs

import java.util.Locale

/** Times of the plan page's offer in its analytics values: milliseconds as "hh:mm:ss". */
object TimeFormatter {
    @JvmStatic
    fun formatTime(millis: Long): String {
        val s = maxOf(0L, millis) / 1000
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }
}
