package localeutil

import android.content.Context
import android.content.res.Resources
import app.locale.Languages
import app.locale.LocaleHelper
import prefs.LanguagePrefs
import java.util.Locale

// Language pick of the first-run language screen: saved index, applied locale, system fallback.
object ActionStyles {
    private const val PREFS = "language_prefs"
    private const val KEY_LOCALE = "locale_tag"

    @JvmStatic
    fun saveLanguageIndex(context: Context, index: Int) = LanguagePrefs.setLanguage(context, index)

    /** Makes the saved language the app's locale (contexts made from now on get it). */
    @JvmStatic
    fun applySavedLanguage(context: Context) {
        LanguagePrefs.getLanguageIndex(context)
        LocaleHelper.refresh()
    }

    @JvmStatic
    fun getSystemLocale(): Locale = Resources.getSystem().configuration.locales[0]

    /** Remembers the locale in use (the system one when no language was picked). */
    @JvmStatic
    fun saveLocale(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LOCALE, Languages.currentLocale.toLanguageTag()).apply()
        LocaleHelper.refresh()
    }
}
