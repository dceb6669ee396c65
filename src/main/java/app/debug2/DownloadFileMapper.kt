package app.debug2

import download.DownloadResult
import io.reactivex.functions.Consumer
import java.io.File

/**
 * The single-file downloader's last step on its executor (filedownload.DownloadManager): when [target] is not there
 * yet (or is empty) after a successful download, the task's downloaded file is copied to it. This is the role of
 * kind 15 of the grab-bag app.debug2.ActionDispatcher (out), which the downloader names under this name; the
 * audio md5 report that kind also makes concerns the audio downloads, not this downloader.
 */
class DownloadFileMapper(private val target: File, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        value as DownloadResult
        if ((!target.exists() || target.length() <= 0) && value.succeeded) {
            val download = value.source?.file ?: return
            try {
                if (download != target) download.copyTo(target, overwrite = true)
            } catch (ex: Exception) {
                ex.printStackTrace()
                android.support.v4.media.session.b_2.X("download_copy_exception", ex.javaClass.simpleName + ": " + ex.message)
            }
        }
    }
}
