package countdown

import android.os.Looper
import android.os.SystemClock
import app.handlers.EventHandler

/**
 * A countdown of [millisInFuture] on the main looper: [tickListener] hears every [interval] ms how much is left and
 * then the end; [cancel] stops it without an end. The ticks are timed by app.handlers.EventHandler kind 8.
 */
class CountdownTask @JvmOverloads constructor(
    val millisInFuture: Long,
    val interval: Long = 100L,
) {
    @JvmField
    var tickListener: CountdownListener? = null

    /** The listener as EventHandler kind 8 reads it. */
    val listener: CountdownListener?
        get() = tickListener

    /** When the countdown ends, on the elapsed-realtime clock. */
    @JvmField
    var stopTime = 0L

    /** The time left at the last tick. */
    @JvmField
    var lastRemaining = 0L

    private val handler = EventHandler(this, Looper.getMainLooper(), 8)

    @Synchronized
    fun start() {
        handler.removeMessages(1)
        if (millisInFuture <= 0) {
            tickListener?.onFinish()
            return
        }
        stopTime = SystemClock.elapsedRealtime() + millisInFuture
        handler.sendMessage(handler.obtainMessage(1))
    }

    @Synchronized
    fun cancel() {
        handler.removeMessages(1)
    }
}
