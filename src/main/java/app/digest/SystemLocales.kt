package app.digest

import android.content.res.Resources
import java.util.Locale

/** The device's own language, whatever language the app shows. */
object SystemLocales {
    @JvmStatic
    fun getCurrentLocale(): Locale {
        val locales = Resources.getSystem().configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales.get(0)
    }
}
