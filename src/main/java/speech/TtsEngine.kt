package speech

import app.locale.Languages
import java.util.Locale

// The spoken-coach language: follows the app language after it changes.
object TtsEngine {
    @JvmStatic
    var locale: Locale = Languages.currentLocale
        private set

    @JvmStatic
    fun refresh() {
        locale = Languages.currentLocale
    }
}
