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
    /** The file at [path] (app.helpers.AppUtils.initLogger's voice file). */
    @JvmStatic
    fun resolveFile(context: Context, path: String): File = File(path)

    /** Encodes a log payload for the log server: Base64 of its UTF-8 bytes. */
    @JvmStatic
    fun encodeData(app: Application, text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** Encrypts a report for the app's server (the purchase-verification AES, [crypto.CryptoUtils]). */
    @JvmStatic
    fun encrypt(context: Context, text: String): String = crypto.CryptoUtils.encryptAES(context, text)

    /** Decrypts the server's answer; throws when it is not text the app's key encrypted. */
    @JvmStatic
    fun decrypt(context: Context, text: String): String = crypto.CryptoUtils.decryptAES(context, text)

    /** This install's client id: a random id made at the first read and kept in the preferences. */
    @JvmStatic
    fun readClientId(context: Context): String {
        val prefs = context.getSharedPreferences("client_info", Context.MODE_PRIVATE)
        return prefs.getString("client_id", null) ?: java.util.UUID.randomUUID().toString().also {
            prefs.edit().putString("client_id", it).apply()
        }
    }

    /** The saved language index, -1 when the app follows the system (a saved language becomes the current locale). */
    @JvmStatic
    fun localeIndex(context: Context): Int = prefs.LanguagePrefs.getLanguageIndex(context)

    /** An ANR report of [cause] with the main thread's [stackTrace] (JSON array of frames); [AnrReport.send] keeps it. */
    @JvmStatic
    fun report(cause: String?, stackTrace: String): AnrReport = AnrReport(cause, stackTrace, System.currentTimeMillis())

    /** The report saved in [file] (an instrument-folder file), as read for upload; unreadable content is kept as none. */
    @JvmStatic
    fun loadReport(file: File): reportdata.ReportFile = reportdata.ReportFile(
        file.name,
        try { JSONObject(file.readText()) } catch (e: Exception) { null }
    )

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
