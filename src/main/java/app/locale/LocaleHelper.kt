package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/** Puts the app's language (Languages.currentLocale) on a context. */
object LocaleHelper {
    private var applied: Locale? = null

    /** The locale contexts get: the app's language, taken once until [refresh]. */
    @JvmStatic
    fun currentLocale(): Locale = applied ?: Languages.currentLocale.also { applied = it }

    /** Forget the locale taken last, so the next context picks up a changed language. */
    @JvmStatic
    fun refresh() {
        applied = null
    }

    @JvmStatic
    fun createLocalizedContext(base: Context): Context {
        val locale = currentLocale()
        val config = Configuration(base.resources.configuration)
        if (config.locales.get(0) == locale) return base
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        return base.createConfigurationContext(config)
    }
}
