/*
 * Starts on an application with no saved language, where LanguageInfo reports -1, and saves
 * German's index through LanguagePrefs. The locale in use is expected to switch at once. After it
 * is forced to English, reading the saved index back is expected to restore German.
 */
package settings

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.locale.LanguageInfo
import app.locale.Languages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.LanguagePrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageSettingTest {

    @Test
    fun pickedLanguageIsKeptAndAppliedAgainAfterRestart() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(-1, LanguageInfo.getLanguageIndex(context))
        val index = Languages.pendingLanguages.indexOf(Languages.german)
        LanguagePrefs.setLanguage(context, index)
        assertEquals(Languages.german.locale, Languages.currentLocale)

        // a new process starts with the system locale and reads the saved language back
        Languages.currentLocale = java.util.Locale.ENGLISH
        // This read is what restores German: the next check expects currentLocale changed by this
        // call alone.
        assertEquals(index, LanguagePrefs.getLanguageIndex(context))
        assertEquals(Languages.german.locale, Languages.currentLocale)
        assertEquals("Deutsch", Languages.languages[index].name)
    }
}
