package util

import java.util.Locale

/** Time text of the rest page. */
object AppUtils {
    /** [millis] as "m:ss". */
    @JvmStatic
    fun formatDuration(millis: Int): String {
        val seconds = maxOf(0, millis / 1000)
        return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60)
    }
}
