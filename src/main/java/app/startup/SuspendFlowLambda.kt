/*
 * Bridges callbacks and flows into suspend calls, choosing its behaviour from kind. Kind 0
 * downloads a URL into a file and suspends until a result arrives, returning true at once when
 * DownloadCheck says the download can be skipped. Kind 1 calls a one-argument suspend function
 * held in receiver and emits its result to a FlowCollector2. Any other kind calls a two-argument
 * suspend function with the first two array entries and emits that result.
 */
package app.startup

import android.net.Uri
import app.notify.NetworkTaskCallback
import app.notify.ReminderLazy
import download.DownloadTask
import downloadcheck.DownloadCheck
import flows.FlowCollector2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendFlowLambda(
    val kind: Int,
    val receiver: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Wraps a one-argument suspend function as kind 1, so the receiver cast in that branch
     * matches.
     */
    constructor(function: suspend (Any?) -> Any?) : this(1, function)

    override suspend operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val from = p1 as String
            val path = p2 as File
            val initialFlag = BaseApplication.initialFlag
            // The download targets the file's parent directory under the file's own name; the
            // remaining arguments are fixed settings.
            val task = DownloadTask(
                from,
                Uri.fromFile(path.parentFile),
                0,
                4096,
                16384,
                65536,
                2000,
                true,
                3000,
                path.getName(),
                true,
                null,
                null,
            )
            // Suspends until either the skip check resumes with true, or NetworkTaskCallback,
            // which is handed the continuation, resumes it later.
            suspendCoroutine<Boolean> { cont ->
                if (DownloadCheck.canSkipDownload(task)) {
                    cont.resume(true)
                } else {
                    ReminderLazy.instance.value.enqueue(
                        task,
                        NetworkTaskCallback(cont),
                    )
                }
            }
        }

        1 -> {
            val collector = p1 as FlowCollector2
            val result = (receiver as suspend (p: Any?) -> Any?)(p2)
            collector.emit(result)
            Unit
        }

        else -> {
            val collector = p1 as FlowCollector2
            val args = p2 as Array<*>
            // The array must hold at least two entries or indexing throws; any later entries are
            // ignored.
            val result = (receiver as suspend (p: Any?, c: Any?) -> Any?)(args[0], args[1])
            collector.emit(result)
            Unit
        }
    }
}
