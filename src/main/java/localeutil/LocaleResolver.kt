package localeutil

import app.locale.Languages
import java.util.Locale

object LocaleResolver {

    /** The app's language code for [locale] (e.g. "en", "zh_CN", "in_ID"), English when the app has no such language. */
    @JvmStatic
    fun resolveLanguageCode(locale: Locale): String {
        val language = locale.language
        var code = when (language) {
            "zh" -> if (locale.country == "CN" || locale.toLanguageTag().startsWith("zh-Hans")) {
                Languages.chineseSimplified.code
            } else {
                Languages.chineseTraditional.code
            }
            "in", "id" -> Languages.indonesian.code
            else -> language
        }
        if (Languages.ALL_LANGUAGES.none { it.code == code }) {
            code = Languages.english.code
        }
        return code
    }
}
