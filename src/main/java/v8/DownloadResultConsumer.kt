package v8

import download.DownloadResult
import filedownload.DownloadListenerRegistry
import io.reactivex.functions.Consumer

/**
 * Hands the single-file downloader's result to the callbacks registered for its url (DownloadListenerRegistry):
 * completed or failed. A retry's url ("<url>?retry=<millis>") is reported under the url the callbacks were
 * registered with. [kind] is the consumer's number in the downloader (7: the download's result).
 */
class DownloadResultConsumer(private val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        if (result !is DownloadResult) return
        val url = result.fbUrl.substringBefore("?retry=")
        if (result.succeeded) {
            DownloadListenerRegistry.notifyCompleted(url, result.fileName, result.source?.file?.path)
        } else {
            DownloadListenerRegistry.notifyFailed(url, result.fileName)
        }
    }
}
