package ir

import android.app.Activity
import android.content.Context
import android.os.SystemClock

/** The plan page's offer session: the page that shows it and when it began (elapsed-realtime millis, 0 for none). */
object SessionTracker {
    @JvmField
    var listener: Activity? = null

    @JvmField
    var startedAt: Long = 0L

    @JvmStatic
    fun clear(context: Context) {
        if (listener === context) listener = null
        startedAt = 0L
    }

    /** Millis since the session began. */
    @JvmStatic
    fun elapsed(): Long = if (startedAt == 0L) 0L else SystemClock.elapsedRealtime() - startedAt
}
