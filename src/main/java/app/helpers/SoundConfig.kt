/*
 * Holds global voice settings: the play switch, an optional CanvasTransform config, a required
 * domain, a shared cache map, and the locale that picks the voice language. Once Languages is
 * initialized the locale defers to it; before that a locally kept value is used. getLanguageCode
 * maps the locale to a code through LocaleResolver, with fixed rules for Chinese and Indonesian
 * and an "en" fallback for unsupported codes.
 */
package app.helpers

import app.graphics.CanvasTransform
import app.language.isSupportedLanguageCode
import app.locale.Languages
import java.util.Locale
import localeutil.LocaleResolver

object SoundConfig {

    val debugEnabled = true

    /** Whether voice files play through the SoundPool queue (SoundManager); else they are only prepared. */
    @JvmField
    var enabled = true
    var ttsConfig: CanvasTransform? = null
    var domain: String = ""
    get(){
        // Reading domain before a non-empty value has been assigned throws, so it must be set
        // before first use.
        if(field.isEmpty()){
            throw RuntimeException(
                "Please config valid tts2 domain!")
        }
        return field
    }

    val cache = hashMapOf<Any, Any>()

    /**
     * 默认的语言你个
     */
    private var currentLocale: Locale = Languages.currentLocale

    var locale: Locale
        get() {
            // Once Languages is initialized its locale wins, so the stored value matters only
            // before then.
            return when {
                Languages.initialized -> {
                    Languages.currentLocale
                }
                else -> {
                    currentLocale
                }
            }
        }
        set(value) {
            // After Languages is initialized the setter ignores the given value and stores
            // Languages.currentLocale instead.
            currentLocale = when {
                Languages.initialized -> {
                    Languages.currentLocale
                }
                else -> {
                    value
                }
            }
        }

    /** The voice language code as a property (same value as [getLanguageCode]). */
    val languageCode: String
        /**
         * The JvmName keeps this getter from clashing with the getLanguageCode() function on the
         * JVM.
         */
        @JvmName("languageCodeValue") get() = getLanguageCode()

    fun getLanguageCode(): String {
        var languageCode = LocaleResolver.resolveLanguageCode(locale)

        when (locale.language) {
            "zh" -> {
                val tag = locale.toLanguageTag()
                // Simplified Chinese is chosen when the resolver gives "zh_CN" or the tag starts
                // with "zh-Hans"; every other Chinese locale, for example zh-HK, becomes "zh_TW".
                languageCode = when {
                    languageCode == "zh_CN"
                            || tag.startsWith("zh-Hans") -> "zh_CN"

                    else -> "zh_TW"
                }
            }
            "in", "id" -> {
                // Both the older "in" and the current "id" codes for Indonesian map to "in_ID"
                // without the support check.
                languageCode = "in_ID"
            }
            "pt" -> {
                // For Portuguese, as for every other language, a code that fails
                // isSupportedLanguageCode falls back to "en".
                if (!languageCode.isSupportedLanguageCode()) {
                    languageCode = "en"
                }
            }
            else -> {
                if (!languageCode.isSupportedLanguageCode()) {
                    languageCode = "en"
                }
            }
        }
        return languageCode
    }
}
