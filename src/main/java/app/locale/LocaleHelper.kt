package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/** Puts the app's language (the default locale the Application keeps in step with its setting) on a context. */
object LocaleHelper {
    private var applied: Locale? = null

    /** The locale contexts get: the current default, which BaseApplication2 sets from the saved language. */
    @JvmStatic
    fun currentLocale(): Locale = applied ?: Locale.getDefault().also { applied = it }

    /** Forget the locale taken last, so the next context picks up a changed default. */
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
