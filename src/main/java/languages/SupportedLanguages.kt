package languages

import app.locale.LanguageInfo
import app.locale.Languages

/**
 * The languages whose code the app gives with a country (app.helpers.AppUtils.resolveLanguageCode adds the country
 * for them), and the one it falls back to; all taken from the app's language list [Languages].
 */
object SupportedLanguages {
    @JvmField val chineseSimplified: LanguageInfo = Languages.chineseSimplified
    @JvmField val chineseTraditional: LanguageInfo = Languages.chineseTraditional
    @JvmField val indonesian: LanguageInfo = Languages.indonesian

    /** The list's other languages given with a country: Traditional Chinese is the only one. */
    @JvmField val regionalVariant: LanguageInfo = Languages.chineseTraditional
    @JvmField val secondRegionalVariant: LanguageInfo = Languages.chineseTraditional

    @JvmField val defaultLanguage: LanguageInfo = Languages.english
}
