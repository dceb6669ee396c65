package app.time

/** Stands for the event transport's wall-time clock (not served). */
class ClockSource(@JvmField val kind: Int) {
    fun getTime(): Long = System.currentTimeMillis()
}
