package timeutil

import java.util.Locale

/** A duration as a clock reads it: "m:ss", or "h:mm:ss" from an hour on. */
object DurationFormat {
    @JvmStatic
    fun formatDuration(millis: Long): String {
        var seconds = millis / 1000
        val hours = seconds / 3600
        val sb = StringBuilder()
        if (hours > 0) {
            sb.append(hours).append(':')
            seconds %= 3600
            sb.append(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60))
        } else {
            sb.append(String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60))
        }
        return sb.toString()
    }

    /** The same for a duration in seconds. */
    @JvmStatic
    fun formatSeconds(seconds: Long): String = formatDuration(seconds * 1000)
}
