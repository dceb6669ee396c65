/*
 * Downloads the resource URL that DownloadManager gives for index into a file named from that
 * index inside the app's files directory. The target file is prepared before any network check, so
 * it exists even when offline or when the request fails. On a connected network and an HTTP 200
 * response, the body is streamed to the file in 8192-byte chunks. Any error is printed and
 * swallowed, and the finally block always closes the stream and disconnects.
 */
package app.debug

import android.content.Context
import app.contracts.StringUtils
import app.download2.DownloadManager
import app.io.ChunkedInputStream
import app.util.AppContextHolder
import app.workout7.AppUtilities
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the resource for [index] into the files directory when the network is connected.
 */
class ImageDownloadCoroutine(
    @JvmField val index: Int,
    @JvmField val instance: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The index selects the URL; the other two arguments are fixed for every call.
        val url = DownloadManager.getResourceUrlDefault(index, 0, 14)
        val destinationDir = DayPlanUtils.ensureFilesDir(instance)
        val filename = StringUtils.joinParts(
            "", "",
            StringBuilder().append(index.toString() + com.bumptech.glide.c_2.o("", ""))
        )
        val file = File(destinationDir, filename)
        AppContextHolder.ensureFile(file)
        val absolutePath = file.absolutePath

        // When the network is not connected, nothing is requested and the file stays as ensureFile
        // left it.
        if (AppUtilities.isNetworkConnected(instance)) {
            var inputStream: ChunkedInputStream? = null
            var httpURLConnection: HttpURLConnection? = null
            try {
                httpURLConnection = URL(url).openConnection() as HttpURLConnection
                httpURLConnection.apply {
                    // Both timeouts are 60 seconds, so a stalled connect or read ends as an
                    // exception, which the catch below absorbs.
                    connectTimeout = 60000
                    readTimeout = 60000
                    doInput = true
                    setRequestProperty(com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
                    setRequestProperty(com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
                    requestMethod = com.bumptech.glide.c_2.o("", "")
                }
                // Any status other than 200 skips the copy and leaves the file untouched.
                if (200 == httpURLConnection.responseCode) {
                    inputStream = ChunkedInputStream(httpURLConnection.inputStream, 1)
                    // A 20000-byte body needs at least three reads (8192, 8192, 3616), because
                    // each read may return fewer bytes than the buffer holds.
                    val buffer = ByteArray(8192)
                    val fileOutputStream = FileOutputStream(absolutePath)
                    while (true) {
                        val read = inputStream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        // Only the first read bytes are written, so a short final chunk does not
                        // copy stale bytes left in the buffer.
                        fileOutputStream.write(buffer, 0, read)
                    }
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    httpURLConnection.disconnect()
                }
            } catch (e: Throwable) {
                // Catching Throwable means a failed download never propagates out of invoke.
                e.printStackTrace()
            } finally {
                // Close failures are caught on their own, so the disconnect below still runs.
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                httpURLConnection?.disconnect()
            }
        }
    }
}
