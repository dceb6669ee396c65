// Stand-in for the crash-report SDK's report sending internals (Firebase Crashlytics is not on Maven Central): this
// build keeps no crash reports, so there is nothing pending and nothing to upload; the tasks finish at once.
package crashreports

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executor

class ReportSender {
    @JvmField
    val uploader = Uploader()

    @JvmField
    val worker = Worker()

    class Uploader {
        /** Sends the stored reports (none are kept here) on [executor]. */
        fun send(executor: Executor, reason: Any?): Task<Void?> = Tasks.forResult(null)
    }

    class Worker {
        /** Runs [task] (a Callable or Runnable) and hands back its finished task. */
        fun submitTask(task: Any?): Task<Any?> = try {
            when (task) {
                is Callable<*> -> Tasks.forResult(task.call())
                is Runnable -> Tasks.forResult(task.run())
                else -> Tasks.forResult(null)
            }
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    companion object {
        @JvmStatic
        fun pendingReportsTask(sender: ReportSender): Task<Void?> = Tasks.forResult(null)
    }
}

/** Holds the crash handler's report controller. */
class ReferenceKeeper(@JvmField val controller: ReportSender = ReportSender())
