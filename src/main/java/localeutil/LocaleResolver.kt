package localeutil

import app.helpers.AppUtils
import java.util.Locale

object LocaleResolver {

    /**
     * The app's language code for [locale] (e.g. "en", "zh_CN", "in_ID"), the default language when the app has no such
     * language, as the grab-bag app.helpers.AppUtils works it out.
     */
    @JvmStatic
    fun resolveLanguageCode(locale: Locale): String = AppUtils.resolveLanguageCode(locale)
}
