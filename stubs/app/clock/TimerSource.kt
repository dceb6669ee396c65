package app.clock

import android.os.SystemClock

/** Stands for the event transport's uptime clock (not served). */
class TimerSource(@JvmField val kind: Int) {
    fun getTime(): Long = SystemClock.elapsedRealtime()
}
