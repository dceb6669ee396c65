package app.logupload

import android.app.Application
import android.text.TextUtils
import java.net.UnknownHostException

object UploadConfig {
    /**
     * Must be set before any upload; reading it unset throws.
     */
    lateinit var app: Application
    var host = ""
    var packageName = ""
    var appVersion = ""

    /** Setting: when not empty, logs are posted here instead (tests point it at this machine). */
    var endpoint = ""

    val retryableExceptions = arrayListOf<Exception>(
        UnknownHostException()
    )

    /** Exceptions of these types are not uploaded. */
    val ignoredExceptions get() = retryableExceptions

    /** Queues one log entry for upload. */
    suspend fun upload(params: UploadDataParams) = ChannelSendTask(params)

    fun buildUploadUrl(): String {
        if (endpoint.isNotEmpty()) return endpoint
        // An empty host gives an empty URL, so every upload fails.
        if (TextUtils.isEmpty(host)) {
            return ""
        }
        return "https://api-logupload." +
                host +
                "/api/logupload.php"
    }
}
