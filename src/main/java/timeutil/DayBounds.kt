package timeutil

/** The first millisecond of this time's day (local time zone). */
fun Long.startOfDay(): Long = DateUtils.startOfDay(this)

/** The last millisecond of this time's day (local time zone). */
fun Long.endOfDay(): Long = DateUtils.endOfDay(this)
