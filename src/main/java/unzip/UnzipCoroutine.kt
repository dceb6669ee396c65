/*
 * Unpacks one downloaded zip into a target folder unless the stored version for the item's folder
 * key already equals the item's version. Each entry's path is checked against the target folder
 * before its directories are made and its bytes copied. After the whole archive is read, the
 * item's version is saved and success is logged and sent to analytics. Any exception is reported
 * to analytics and the app error handler, then rethrown wrapped.
 */
package unzip

import androidx.core.content.db.ActionDownload
import app.reminder.ui.AppContext
import app.download.ActionResource
import errors.ZipUnpackException
import files.PathChecks
import app.download.ActionDownloadStore
import app.download2.DownloadLog
import app.ui7.CommonUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

internal class UnzipCoroutine(
    private val item: ActionResource,
    private val targetDir: String,
    private val zipFile: File
) {

    suspend fun run() {
        try {
            val download: ActionDownload? = ActionDownloadStore.getDownload(item.id)
            // A missing download record or missing version gives -1, which always forces
            // unpacking.
            val version = download?.getVersion(item.folderKey) ?: -1
            // skip unpacking when the stored version already matches
            if (version < 0 || version != item.version) {
                val dir = File(targetDir)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                var count = 0L
                ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { inputStream ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var ze: ZipEntry?
                    while (inputStream.nextEntry.also { ze = it } != null) {
                        val targetFile = File(targetDir, ze!!.name)
                        // A directory entry ensures itself, a file entry its parent, so nested
                        // files still get folders when the zip lists no directory entries.
                        val dirToEnsure = if (ze!!.isDirectory) {
                            targetFile
                        } else {
                            targetFile.parentFile
                        }
                        // Runs before any directory is made or file opened for this entry.
                        PathChecks.validateZipPath(targetFile, targetDir)
                        if (!dirToEnsure.isDirectory) {
                            if (!dirToEnsure.mkdirs()) {
                                throw FileNotFoundException("Failed to ensure directory: ${dirToEnsure.absolutePath}")
                            }
                        }
                        if (ze!!.isDirectory) {
                            continue
                        }
                        val fileOutputStream = FileOutputStream(targetFile)
                        fileOutputStream.use { fos ->
                            var len: Int
                            // ZipInputStream.read returns -1 at the end of the current entry, not
                            // the archive, so each file receives only its own bytes.
                            while (inputStream.read(buffer).also { len = it } != -1) {
                                count += len
                                fos.write(buffer, 0, len)
                                fos.flush()
                            }
                        }
                    }
                }
                // Reached only after every entry was written without an exception, so a failed
                // unpack never saves the version.
                item.saveVersion()
                DownloadLog.logVerbose("${item.id} [${item.folderKey}] unzip success")
                CommonUtils.sendAnalyticsEvent("single_unzip_success", zipFile.absolutePath)

            }
        } catch (e: Exception) {
            CommonUtils.sendAnalyticsEvent("single_unzip_error", e.message.toString())
            AppContext.errorHandler?.invoke(e)
            // Every exception, including path checks and directory failures, leaves as a
            // ZipUnpackException naming the zip file.
            throw ZipUnpackException("zip error, file = $zipFile", e)
        }
    }
}
