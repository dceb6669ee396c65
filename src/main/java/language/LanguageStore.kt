package language

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The language the user picked, stored as its code ("" until one is picked). */
object LanguageStore {
    private const val PREFS = "language_store"
    private const val KEY_LANGUAGE = "language"

    suspend fun readLanguage(context: Context): String = withContext(Dispatchers.IO) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "") ?: ""
    }

    suspend fun saveLanguage(context: Context, language: String) = withContext(Dispatchers.IO) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).commit()
    }
}
