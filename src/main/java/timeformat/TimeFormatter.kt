package timeformat

import java.util.Locale

/** Seconds as "mm:ss" (an exercise's duration on the info page). */
object TimeFormatter {
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val s = maxOf(0, seconds)
        return String.format(Locale.ENGLISH, "%02d:%02d", s / 60, s % 60)
    }
}
