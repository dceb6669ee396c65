package options

import java.util.Locale

// Formatting locale of the running app (numbers, dates in animations and labels): set when the language changes.
object AnimOptions {
    @JvmStatic
    fun setLocale(locale: Locale) {
        Locale.setDefault(locale)
    }
}
