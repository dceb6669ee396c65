// Stand-in for the download library's core and its dispatcher (OkDownload-like; not served). Nothing in the build
// enqueues tasks here (the app's downloads go through app.download2.DownloadManager), so its queues stay empty.
package downloader

import call.TaskCall
import java.util.concurrent.atomic.AtomicInteger

class DownloadCore private constructor() {
    val dispatcher = Dispatcher()

    class Dispatcher {
        val skipCount = AtomicInteger()
        val readyCalls: MutableList<TaskCall> = ArrayList()
        val runningAsyncCalls: MutableList<TaskCall> = ArrayList()
        val runningSyncCalls: MutableList<TaskCall> = ArrayList()

        /** Takes [task]'s call out of the queues: a running one into [callbackCalls], a waiting one into [cancelCalls]. */
        fun filterCanceled(task: DownloadItem, callbackCalls: MutableList<TaskCall>, cancelCalls: MutableList<TaskCall>) {
            readyCalls.filter { it.task == task }.forEach { readyCalls.remove(it); cancelCalls.add(it) }
            (runningAsyncCalls + runningSyncCalls).filter { it.task == task }.forEach { callbackCalls.add(it) }
        }

        /** Cancels the calls [filterCanceled] picked. */
        fun handleCanceled(callbackCalls: List<TaskCall>, cancelCalls: List<TaskCall>) {
            (callbackCalls + cancelCalls).forEach { it.canceled = true }
            runningAsyncCalls.removeAll(callbackCalls)
            runningSyncCalls.removeAll(callbackCalls)
        }
    }

    companion object {
        private val instance = DownloadCore()

        @JvmStatic
        fun getInstance(): DownloadCore = instance
    }
}
