package dateutil

import timeutil.DateUtils

/** Day keys of workout times, for counting streaks of days. */
object DateConverter {
    /**
     * The start (local midnight, in milliseconds) of the day of [time]; a time that is in seconds (before the year
     * 5138 read as seconds, i.e. below 10^11) is taken as seconds.
     */
    @JvmStatic
    fun millsToMillsSafe(time: Long): Long {
        val millis = if (time in 0 until 100_000_000_000L) time * 1000 else time
        return DateUtils.startOfDay(millis)
    }
}
