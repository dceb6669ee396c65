package app.locale

import android.content.Context
import prefs.LanguagePrefs
import java.util.Locale

/** One language the app can show: its code (e.g. "en", "zh_CN"), its own name and its locale. */
class LanguageInfo(val code: String, val name: String, val locale: Locale) {
    /** The entry's code. */
    val value: String get() = code


    companion object {
        /** The saved language index, -1 when the app follows the system language. */
        @JvmStatic
        fun getLanguageIndex(context: Context): Int = LanguagePrefs.getLanguageIndex(context)
    }
}

/** The languages the app knows, the configured list that the language screens show, and the locale in use. */
object Languages {

    @JvmField val english = LanguageInfo("en", "English", Locale.ENGLISH)
    @JvmField val arabic = LanguageInfo("ar", "العربية", Locale("ar"))
    @JvmField val german = LanguageInfo("de", "Deutsch", Locale.GERMAN)
    @JvmField val spanish = LanguageInfo("es", "Español", Locale("es"))
    @JvmField val persian = LanguageInfo("fa", "فارسی", Locale("fa"))
    @JvmField val french = LanguageInfo("fr", "Français", Locale.FRENCH)
    @JvmField val indonesian = LanguageInfo("in_ID", "Bahasa Indonesia", Locale("in", "ID"))
    @JvmField val italian = LanguageInfo("it", "Italiano", Locale.ITALIAN)
    @JvmField val japanese = LanguageInfo("ja", "日本語", Locale.JAPANESE)
    @JvmField val korean = LanguageInfo("ko", "한국어", Locale.KOREAN)
    @JvmField val dutch = LanguageInfo("nl", "Nederlands", Locale("nl"))
    @JvmField val polish = LanguageInfo("pl", "Polski", Locale("pl"))
    @JvmField val portuguese = LanguageInfo("pt", "Português", Locale("pt"))
    @JvmField val russian = LanguageInfo("ru", "Русский", Locale("ru"))
    @JvmField val thai = LanguageInfo("th", "ไทย", Locale("th"))
    @JvmField val turkish = LanguageInfo("tr", "Türkçe", Locale("tr"))
    @JvmField val vietnamese = LanguageInfo("vi", "Tiếng Việt", Locale("vi"))
    @JvmField val chineseSimplified = LanguageInfo("zh_CN", "简体中文", Locale.SIMPLIFIED_CHINESE)
    @JvmField val chineseTraditional = LanguageInfo("zh_TW", "繁體中文", Locale.TRADITIONAL_CHINESE)

    /** The store page can't be reached in this language, so the rate row is hidden for it. */
    @JvmField val rateExcludedLanguage = persian

    @JvmField
    val ALL_LANGUAGES: List<LanguageInfo> = listOf(
        english, arabic, german, spanish, persian, french, indonesian, italian, japanese, korean,
        dutch, polish, portuguese, russian, thai, turkish, vietnamese, chineseSimplified, chineseTraditional
    )

    private val configured = ArrayList<LanguageInfo>()

    /** True once the application has read its language list. */
    @JvmStatic
    var initialized: Boolean = false

    /** The locale the app shows: the saved language, else the system one. */
    @JvmStatic
    var currentLocale: Locale = Locale.getDefault()

    @JvmStatic
    val current: Locale get() = currentLocale

    /** The locale the voice engine is set up with after the guide: the one the app shows. */
    @JvmStatic
    val DEFAULT: Locale get() = currentLocale

    @JvmStatic
    val locale: Locale get() = currentLocale

    /** The list that the application fills from assets/app_languages.properties. */
    @JvmStatic
    fun getConfiguredLanguages(): MutableList<LanguageInfo> = configured

    /** The languages offered on the language screens: the configured ones, or all when none are configured. */
    @JvmStatic
    val pendingLanguages: List<LanguageInfo> get() = if (configured.isEmpty()) ALL_LANGUAGES else configured

    @JvmStatic
    val languageList: List<LanguageInfo> get() = pendingLanguages

    @JvmStatic
    val languages: List<LanguageInfo> get() = pendingLanguages
}
