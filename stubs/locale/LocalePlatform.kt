package locale

import androidx.compose.ui.text.intl.LocaleList

/**
 * Stands for Compose text's platform locale delegate (internal to ui-text): the current locales and the parsing
 * of a language tag.
 */
interface LocalePlatform {
    fun getLocales(): LocaleList
    fun parseLanguageTag(s: String): java.util.Locale
}
