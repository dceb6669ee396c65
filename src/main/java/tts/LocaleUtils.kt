package tts

import android.content.Context
import java.util.Locale

/** The languages the voice may speak (codes like "en", "zh_CN", "in_ID") and how a code turns into a Locale. */
object LocaleUtils {
    /** Language codes of the app (BaseApplication.updateLanguageList fills it). */
    @JvmStatic
    val languages: MutableList<String> = ArrayList()

    /**
     * The locale for a saved voice-language code: "ll" or "ll_CC" ("ll-CC"); an empty or unknown code gives
     * the app context's own locale.
     */
    @JvmStatic
    fun resolveLocale(context: Context, code: String?): Locale {
        if (code.isNullOrEmpty()) return context.resources.configuration.locales.get(0) ?: Locale.getDefault()
        val parts = code.split('_', '-')
        return if (parts.size >= 2) Locale(parts[0], parts[1]) else Locale(parts[0])
    }

    /** The locale of a saved voice-language code, as [resolveLocale] reads it. */
    @JvmStatic
    fun parseLocale(context: Context, code: String?): Locale = resolveLocale(context, code)
}
