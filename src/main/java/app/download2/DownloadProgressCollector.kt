/*
 * Counts successful download results under a shared mutex and turns the running count into a whole
 * percentage of total. The percentage goes to the optional callbacks, while failed results leave
 * the count unchanged and report nothing.
 */
package app.download2

import app.reminder.ui.AppContext
import kotlinx.coroutines.sync.Mutex
import app.download3.DownloadResult
import kotlin.jvm.internal.Ref

class DownloadProgressCollector(
    private val mutex: Mutex,
    private val finishedCount: Ref.IntRef,
    private val total: Int,
    private val onProgress: ((Int) -> Unit)?,
    private val onItemDownloaded: (suspend (Int, Boolean) -> Unit)?
) {
    suspend operator fun invoke(result: DownloadResult) {
        mutex.lock()
        try {
            if (result.success) {
                finishedCount.element++
                val progress = finishedCount.element * 100 / total
                onProgress?.invoke(progress)

                if (onItemDownloaded != null) {
                    val isZipAndCache = !result.downloadTask?.url.isNullOrEmpty()
                    onItemDownloaded.invoke(progress, isZipAndCache)
                }
                AppContext.log("flow progress: ${finishedCount.element}")
            }
        } finally {
            mutex.unlock()
        }
    }
}
