package app.download2

import android.util.Log

/** Log of the exercise resource downloads. */
object DownloadLog {
    @JvmStatic
    fun logDebug(message: String) {
        Log.d("ActionDownload", message)
    }

    @JvmStatic
    fun logVerbose(message: String) {
        Log.v("ActionDownload", message)
    }
}
