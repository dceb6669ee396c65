package prefs

import android.content.Context
import app.locale.Languages

/** Stores the language picked on the language screens (its index in [Languages.pendingLanguages]). */
object LanguagePrefs {

    private const val PREFS = "language_prefs"
    private const val KEY_INDEX = "language_index"

    /** The saved index, or -1 when the app follows the system language; a saved language becomes the current locale. */
    @JvmStatic
    fun getLanguageIndex(context: Context): Int {
        val index = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_INDEX, -1)
        val list = Languages.pendingLanguages
        if (index >= 0 && index < list.size) {
            Languages.currentLocale = list[index].locale
        }
        return index
    }

    /** Saves the picked language and makes it the current locale. */
    @JvmStatic
    fun setLanguage(context: Context, index: Int) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_INDEX, index).commit()
        val list = Languages.pendingLanguages
        if (index >= 0 && index < list.size) {
            Languages.currentLocale = list[index].locale
        }
    }
}
