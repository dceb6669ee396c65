package app.debug2

import app.util2.AppUtils
import download.DownloadResult
import io.reactivex.functions.Function
import java.io.File

/**
 * The single-file downloader's last step (filedownload.DownloadManager, on its executor): a successful download,
 * written under its download name (AppUtils.resolveFileInParent), is moved to [file]; the result goes on as it is.
 * [kind] is the step's number in the downloader's chain (15: move the finished file).
 */
class DownloadFileMapper(private val file: File, private val kind: Int) : Function<Any?, Any?> {
    override fun apply(result: Any): Any? {
        if (result is DownloadResult && result.succeeded) {
            val downloaded = AppUtils.resolveFileInParent(file)
            if (downloaded != file && downloaded.isFile) {
                file.delete()
                downloaded.renameTo(file)
            }
        }
        return result
    }
}
