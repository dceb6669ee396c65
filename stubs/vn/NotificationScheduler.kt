// Stand-in for Firebase Remote Config's realtime client (not served; there is no config server here): whether a
// stream is wanted (a listener is there), its back-off record, the two tasks a stream starts from (connection and
// install token, ln.TaskSource), and its retry. Its start is app.task.TaskDispatcher kind 14.
package vn

import java.util.Date
import java.util.concurrent.ScheduledExecutorService

class NotificationScheduler(
    @JvmField val taskSource: Any,
    @JvmField val executor: ScheduledExecutorService,
) {
    @JvmField val stateStore = StateStore()
    @JvmField var listeners: Int = 0
    @JvmField var retries: Int = 0

    /** A stream is wanted while a listener is there. */
    fun isActive(): Boolean = listeners > 0

    /** Counts a retry; the next try starts when the back-off ends. */
    fun scheduleRetry() {
        retries++
    }

    class StateStore {
        @JvmField var record = TimestampRecord(Date(0L))

        fun readState(): TimestampRecord = record
    }
}

/** The realtime back-off: no stream starts before [notBefore]. */
class TimestampRecord(@JvmField val notBefore: Date)
