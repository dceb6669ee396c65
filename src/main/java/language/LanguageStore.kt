package language

import android.content.Context
import app.locale.Languages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.LanguagePrefs

/** The language the user picked on the language screens (prefs.LanguagePrefs), as its code; "" while none is picked. */
object LanguageStore {

    suspend fun readLanguage(context: Context): String = withContext(Dispatchers.IO) {
        val index = LanguagePrefs.getLanguageIndex(context)
        Languages.pendingLanguages.getOrNull(index)?.code ?: ""
    }
}
