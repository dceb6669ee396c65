package material

import android.app.Application
import android.content.Context
import android.util.Base64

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
}
