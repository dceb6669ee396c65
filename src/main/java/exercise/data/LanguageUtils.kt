package exercise.data

import android.content.ContextWrapper
import android.os.Build

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import app.helpers.AppUtils
import app.language.isSupportedLanguageCode
import app.locale.Languages

/**
 * Utility functions for language/locale handling.
 */
object LanguageUtils {

    val cache = ConcurrentHashMap<String, String>()

    // Language codes accepted when the app's language list is not initialized
    val supportedLocales = CopyOnWriteArrayList<String>()
    val fallbackLocales = CopyOnWriteArrayList<String>()

    /** The parsed exercise descriptions by language code (the sound dialog caches them here). */
    val exerciseMap = ConcurrentHashMap<String, Map<Int, androidx.core.data.ExerciseVo>>()

    // --- STRING UTILS ---
    fun formatText(text: String?): String = unescapeString(text)

    fun unescapeString(text: String?): String {
        if (text == null) return ""

        return text.replace("\\n", "\n")
            .replace("\\'", "'")
            .replace("\\’", "’")
            .replace("\\\"", "\"")
    }

    // --- LOCALE UTILS ---
    /**
     * Resolves the language code (e.g. "en", "zh_CN", "in_ID") for the app's current locale,
     * or for the system locale while the app's language list is not initialized.
     */
    fun resolveLocale(context: ContextWrapper): String {
        if (Languages.initialized) {
            val currentLocale = Languages.currentLocale
            // Resolve current Locale using AppUtils.resolveLanguageCode.
            var currentCode = AppUtils.resolveLanguageCode(currentLocale)

            if (currentLocale.language == "zh") {
                val tag = currentLocale.toLanguageTag()

                if (currentCode == Languages.chineseSimplified.code) {
                    currentCode = Languages.chineseSimplified.code
                } else {

                    val result = tag.contains("zh-Hans")

                    currentCode =
                        if (result) Languages.chineseSimplified.code else Languages.chineseTraditional.code
                }
            }

            if (currentLocale.language == "in" || currentLocale.language == "id") {
                currentCode = Languages.indonesian.code
            }

            // Safety check: If resolution failed to find a supported code,
            // fallback to English.
            if (!currentCode.isSupportedLanguageCode()) {
                currentCode = Languages.english.code
            }

            return currentCode

        } else {

            val systemLocale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0]
            } else {
                context.resources.configuration.locale
            }

            // --- Use the shared utility to resolve the system locale ---
            var currentCode = AppUtils.resolveLanguageCode(systemLocale)

            if (systemLocale.language == "zh")
                currentCode =
                    if (currentCode == "zh_CN" || systemLocale.toLanguageTag()
                            .contains("zh-Hans")
                    ) "zh_CN" else "zh_TW"

            if (systemLocale.language == "in" || systemLocale.language == "id") {
                currentCode = "in_ID"
            }

            // Safety check: If the code is in neither list,
            // fallback to the universal default ("en").
            if (!supportedLocales.contains(currentCode) && !fallbackLocales.contains(currentCode)) {
                currentCode = "en"
            }

            return currentCode
        }
    }

}
