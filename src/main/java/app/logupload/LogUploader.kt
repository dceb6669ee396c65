/*
 * Holds the shared upload state and the HTTP post that LogBatchSender uses. The channel starts its
 * single collector coroutine when this object is first accessed, so every send, including those
 * from ChannelSendTask and ChannelWaitTask, reaches LogBatchSender.emit in order. postLogs encodes
 * a list of entries into a form body, posts it and reduces the outcome to 1 or -1; closeAll and
 * readStream are its helpers.
 */
package app.logupload

import android.net.Uri
import app.workout7.AppUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import material.CrashReporter
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

object LogUploader {
    /**
     * Channel() is a rendezvous channel, so a sender suspends until the collector takes the value,
     * which can mean waiting out an upload in progress.
     */
    val uploadChannel =
        Channel<UploadDataParams?>().also {
            GlobalScope.launch(Dispatchers.IO) {
                it.receiveAsFlow().collect(LogBatchSender)
            }
        }

    var uploadJob: Job? = null
    var lastUploadTime = 0L

    private const val REQUEST_TYPE_REPORT = 1

    var pendingParams = mutableListOf<UploadDataParams>()

    /**
     * Returns 1 only when the server answers HTTP 200; any other status, an empty query or any
     * exception gives -1. An empty result from buildUploadUrl makes URL throw, which also ends in
     * -1.
     */
    fun postLogs(list: List<UploadDataParams>): Int {

        var conn: HttpURLConnection? = null
        var out: BufferedOutputStream? = null
        var rawOut: OutputStream? = null
        var inRaw: InputStream? = null

        return try {
            val requestUrl = UploadConfig.buildUploadUrl()
            conn = URL(requestUrl).openConnection() as HttpURLConnection
            conn?.run {

                val failedLogs = AppUtilities.serializeErrorLogs(list)
                val strArr = CrashReporter.encodeData(UploadConfig.app, failedLogs)

                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")

                val builder = Uri.Builder()
                builder.appendQueryParameter("pkg", UploadConfig.packageName)
                builder.appendQueryParameter("version", UploadConfig.appVersion)
                builder.appendQueryParameter("modetype", REQUEST_TYPE_REPORT.toString())
                builder.appendQueryParameter("data", strArr)
                val query = builder.build().encodedQuery

                if (query.isNullOrEmpty()) return@run -1
                val contentLength = query.toByteArray().size
                // The fixed length must match the bytes written below, and it is set with the
                // timeouts before outputStream opens the connection.
                setFixedLengthStreamingMode(contentLength)
                doOutput = true
                requestMethod = "POST"
                connectTimeout = 10 * 1000
                readTimeout = 30 * 1000

                rawOut = outputStream
                out = BufferedOutputStream(rawOut)
                out?.write(query.toByteArray())
                out?.flush()

                val code = responseCode
                // For error statuses, inputStream throws, so the response body is read from
                // errorStream instead.
                val ins = try {
                    inputStream
                } catch (e: Exception) {
                    errorStream
                }
                inRaw = ins
                val resText = inRaw?.let { readStream(it).toString(Charsets.UTF_8) }
                if (code == HttpURLConnection.HTTP_OK) {
                    1
                } else {
                    -1
                }
            } ?: -1
        } catch (e: Exception) {
            -1
        } finally {
            closeAll(out, rawOut, inRaw, conn)
        }
    }

    // 关闭所有资源的辅助方法
    fun closeAll(
        out: BufferedOutputStream?,
        rawOut: OutputStream?,
        inRaw: InputStream?,
        conn: HttpURLConnection?
    ) {
        // Each close is guarded separately, so one failure does not skip the rest, and the
        // connection is disconnected last.
        out?.run { try { close() } catch (_: Exception) { } }
        rawOut?.run { try { close() } catch (_: Exception) { } }
        inRaw?.run { try { close() } catch (_: Exception) { } }
        conn?.run { try { disconnect() } catch (_: Exception) { } }
    }

    // 读取流的辅助方法
    fun readStream(inputStream: InputStream): ByteArray {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        var bytesRead: Int
        // Reads 8192-byte chunks until read returns -1, so it blocks until the stream ends or the
        // connection's read timeout fires.
        while (inputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
            output.write(buffer, 0, bytesRead)
        }
        output.flush()
        return output.toByteArray()
    }
}
