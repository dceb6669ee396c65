// Stand-in for OkDownload (the library is not served): the one downloader of the process, set up once at start;
// it fetches a URL into a file on its dispatcher, over its connection factory.
package download

import android.content.Context
import downloadconnection.ConnectionFactory
import downloaddispatch.DownloadDispatcher
import java.io.File
import java.io.IOException
import java.util.concurrent.Future

class Downloader(
    val context: Context,
    val connectionFactory: ConnectionFactory,
    val dispatcher: DownloadDispatcher
) {
    /** Fetches [url] into [target] (written to a side file first, then moved); [done] gets the error or null. */
    fun download(url: String, target: File, done: (IOException?) -> Unit): Future<*> = dispatcher.enqueue(Runnable {
        val part = File(target.path + ".part")
        try {
            val connection = connectionFactory.create(url)
            try {
                if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} for $url")
                target.parentFile?.mkdirs()
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            if (target.exists()) target.delete()
            if (!part.renameTo(target)) throw IOException("cannot move the download to $target")
            done(null)
        } catch (e: IOException) {
            part.delete()
            done(e)
        }
    })

    companion object {
        @JvmField
        @Volatile
        var instance: Downloader? = null

        @JvmStatic
        fun get(): Downloader = instance ?: throw IllegalStateException("the downloader is not set up")
    }
}
