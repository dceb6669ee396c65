/*
 * Checks which voice language code SoundConfig.getLanguageCode gives for a locale, and that the
 * app language from Languages takes over once it is marked as read.
 */
package app.helpers

import app.locale.Languages
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The voice language code: the app's code for the locale, Chinese and Indonesian with their region, English otherwise. */
@RunWith(RobolectricTestRunner::class)
class SoundConfigTest {

    @After
    fun reset() {
        // Languages is shared across tests, so its flag and locale go back to their defaults after
        // each one.
        Languages.initialized = false
        Languages.currentLocale = Locale.getDefault()
    }

    private fun codeFor(locale: Locale): String {
        SoundConfig.locale = locale
        return SoundConfig.getLanguageCode()
    }

    @Test
    fun voiceLanguageCodes() {
        Languages.initialized = false
        assertEquals("de", codeFor(Locale.GERMANY))
        assertEquals("zh_CN", codeFor(Locale.SIMPLIFIED_CHINESE))
        assertEquals("zh_TW", codeFor(Locale.TRADITIONAL_CHINESE))
        assertEquals("in_ID", codeFor(Locale("id", "ID")))
        assertEquals("en", codeFor(Locale("sw", "KE")))
    }

    @Test
    fun onceLanguagesAreReadTheAppLanguageWins() {
        Languages.currentLocale = Locale.FRENCH
        // With the flag set, the app's French locale wins over the German one given to
        // SoundConfig.
        Languages.initialized = true
        assertEquals("fr", codeFor(Locale.GERMANY))
    }
}
