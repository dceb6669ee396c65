package locale

import androidx.compose.ui.text.intl.Locale

/** Stands for Compose's Locale made from a platform (java.util) locale (that constructor is internal to ui-text). */
fun PlatformLocale(locale: java.util.Locale): Locale = Locale(locale.toLanguageTag())
