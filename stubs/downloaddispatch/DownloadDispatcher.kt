// Stand-in for OkDownload's DownloadDispatcher (the library is not served): runs the downloads, at most
// maxParallelRunningCount at a time.
package downloaddispatch

import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor

open class DownloadDispatcher {
    private val executor = Executors.newFixedThreadPool(5) as ThreadPoolExecutor

    var maxParallelRunningCount: Int = 5
        set(value) {
            val count = value.coerceAtLeast(1)
            field = count
            if (count > executor.maximumPoolSize) {
                executor.maximumPoolSize = count
                executor.corePoolSize = count
            } else {
                executor.corePoolSize = count
                executor.maximumPoolSize = count
            }
        }

    fun enqueue(task: Runnable): Future<*> = executor.submit(task)
}
