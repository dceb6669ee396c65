package app.fcm

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.notify.NotificationConfig
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 发送消息
 */
class SendMessageTask(
    private val payload: String,
    private val channel: String,
    private val url: String,
    private val context: Context
) {

    suspend fun run(): String? {

        if (TextUtils.isEmpty(payload) || TextUtils.isEmpty(channel)) {
            return "Params is not right!"
        }

        return send()
    }

    private fun send(): String? {

        val urlConnection: HttpURLConnection
        var out: OutputStream? = null
        var br: InputStreamReader? = null
        var connection: HttpURLConnection? = null
        try {
            if (NotificationConfig.debug) {
                Log.d("NotificationRule", "send url:$url")
            }
            val uu = URL(url)

            urlConnection = uu.openConnection() as HttpURLConnection
            connection = urlConnection
            urlConnection.doOutput = true
            urlConnection.doInput = true
            urlConnection.connectTimeout = 10000
            urlConnection.readTimeout = 10000
            urlConnection.requestMethod = "POST"
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            urlConnection.setRequestProperty("Charset", "utf-8")

            val requestBody = NotificationRule.buildPostData(context, payload, channel)

            out = urlConnection.outputStream

            val req = requestBody.toByteArray(Charsets.UTF_8)
            out.write(req)

            val responseCode = urlConnection.responseCode
            if (NotificationConfig.debug) {
                Log.d("NotificationRule", "send responseCode:$responseCode")
            }
            return if (HttpURLConnection.HTTP_OK == responseCode) {
                br = InputStreamReader(urlConnection.inputStream)
                val data = CharArray(8192)
                val sb = StringBuilder()
                var length: Int

                while (br.read(data).also { length = it } != -1) {
                    sb.append(data, 0, length)
                }

                val result = sb.toString()
                if (NotificationConfig.debug) {
                    Log.d("NotificationRule", "send result:$result ${
                        NotificationRule.fallbackEncoder?.invoke(result ?: "")
                    }")
                }
                result
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val name = e.javaClass.name

            return "${name}:${e.message}"
        } finally {

            try {
                out?.flush()
                out?.close()
                br?.close()
                connection?.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
