package material

import android.app.Application
import android.content.Context
import android.util.Base64
import org.json.JSONObject
import java.io.File

/**
 * Helpers the decompiled callers reach under the name CrashReporter. This holds the log-upload payload encoding;
 * the other members its callers name belong to the areas of those callers.
 */
object CrashReporter {
    /** Encodes a log payload for the log server: Base64 of its UTF-8 bytes. */
    @JvmStatic
    fun encodeData(app: Application, text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** The saved language index, -1 when the app follows the system (a saved language becomes the current locale). */
    @JvmStatic
    fun localeIndex(context: Context): Int = prefs.LanguagePrefs.getLanguageIndex(context)

    /** An ANR report of [cause] with the main thread's [stackTrace] (JSON array of frames); [AnrReport.send] keeps it. */
    @JvmStatic
    fun report(cause: String?, stackTrace: String): AnrReport = AnrReport(cause, stackTrace, System.currentTimeMillis())

    /** One ANR report, saved as JSON in the reports folder (cache/instrument) from which crash reports are uploaded. */
    class AnrReport(val cause: String?, val stackTrace: String, val timestamp: Long) {
        fun send(): File? = try {
            val dir = File(appcontext.AppContextHolder.getContext().cacheDir, "instrument")
            dir.mkdirs()
            val json = JSONObject()
                .put("type", "anr")
                .put("reason", cause ?: "")
                .put("callstack", stackTrace)
                .put("timestamp", timestamp / 1000)
            File(dir, "anr_log_$timestamp.json").apply { writeText(json.toString()) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
