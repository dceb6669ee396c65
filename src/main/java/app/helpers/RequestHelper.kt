package app.helpers

import android.content.Context
import android.text.TextUtils
import app.workout7.AppUtilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * The server requests of purchase verification (the roles the grab-bag [AppUtils] has for it): a form POST that
 * answers the response text ("" on no network or any failure), and the scope verification jobs run in.
 */
object RequestHelper {
    /** Where a request goes whose URL is empty (the app's hidden host); null sends it nowhere (it fails). */
    @JvmField
    var serverUrl: String? = null

    /** Scope of the purchase-verification jobs. */
    @JvmField
    val api: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun postRequest(context: Context?, url: String?, body: String?): String {
        if (context == null || !AppUtilities.isNetworkAvailable(context)) {
            return ""
        }
        var connection: HttpURLConnection? = null
        try {
            connection = URL(if (url.isNullOrEmpty()) serverUrl else url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.doOutput = true
            connection.doInput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.setRequestProperty("Charset", "utf-8")
            if (!TextUtils.isEmpty(body)) {
                connection.requestMethod = "POST"
                connection.outputStream.use { it.write(body!!.toByteArray(Charsets.UTF_8)) }
            }
            if (connection.responseCode == 200) {
                return BufferedReader(InputStreamReader(connection.inputStream), 8192).use { it.readLines().joinToString("") }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        return ""
    }

    /** [postRequest] under the name the purchase reports call it by. */
    @JvmStatic
    fun post(context: Context?, url: String?, body: String?): String = postRequest(context, url, body)
}
