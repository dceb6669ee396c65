package dates

/** Day arithmetic: the start (local midnight) of the day a time falls on. */
object DayUtils {
    @JvmStatic
    fun dayStart(timeMillis: Long): Long = timeutil.DateUtils.startOfDay(timeMillis)
}
