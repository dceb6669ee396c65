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

    val retryableExceptions = arrayListOf<Exception>(
        UnknownHostException()
    )

    fun buildUploadUrl(): String {
        // An empty host gives an empty URL, so every upload fails.
        if (TextUtils.isEmpty(host)) {
            return ""
        }
        return "https://api-logupload." +
                host +
                "/api/logupload.php"
    }
}
