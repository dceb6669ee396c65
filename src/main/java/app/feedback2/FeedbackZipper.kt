/*
 * Builds the feedback archive in two steps. First it collects attachments on the IO dispatcher.
 * Then it writes each file in cacheDir/feedback that is longer than one byte into
 * cacheDir/feedback.zip and runs a FeedbackZipDone, which also gets the files list passed to the
 * constructor. The zip writing itself runs on the caller's dispatcher, and failures are printed
 * and swallowed, so the callback runs only when zipping completes without an exception.
 */
package app.feedback2

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Zips the files in cacheDir/feedback into cacheDir/feedback.zip, then calls
 * FeedbackZipDone.
 */
class FeedbackZipper(
    private val context: Context,
    private val files: ArrayList<File>
) {
    suspend fun zip() {
        withContext(Dispatchers.IO) {
            // Collection finishes before the folder is listed, so anything it places there can be
            // included in the archive.
            AttachmentCollector(context).collect()
        }
        val dir = File(context.applicationContext.cacheDir.absolutePath + "/feedback")
        if (!dir.exists()) {
            try {
                dir.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val sourceDir = File(dir.absolutePath)
        val destination = File(File(context.applicationContext.cacheDir.absolutePath + "/feedback.zip").absolutePath)
        val onComplete = FeedbackZipDone(destination, context, files = files)

        try {
            ZipOutputStream(BufferedOutputStream(FileOutputStream(destination))).use { zipOut ->
                val filesList = sourceDir.listFiles()
                // An empty or unlistable folder throws here, which skips onComplete even though
                // the destination file has already been opened.
                if (filesList.isNullOrEmpty()) {
                    throw Exception("sourceDir is empty")
                }
                // Files of at most one byte are skipped
                for (file in filesList) {
                    if (file.length() > 1) {
                        FileInputStream(file).use { fis ->
                            BufferedInputStream(fis).use { origin ->
                                zipOut.putNextEntry(ZipEntry(file.name))
                                origin.copyTo(zipOut, 1024)
                            }
                        }
                    }
                }
                onComplete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
