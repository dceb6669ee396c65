/*
 * Checks that while the language list is not initialized, resolveLocale takes the locale from the
 * given context's configuration, written as language_country, and not from
 * Languages.currentLocale. The @After clears the shared supported list and resets the current
 * locale for other tests.
 */
package exercise.data

import android.content.ContextWrapper
import android.content.res.Configuration
import app.locale.Languages
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Before the language list is read, the code comes from the system locale. */
@RunWith(RobolectricTestRunner::class)
class LanguageUtilsTest {

    @After
    fun reset() {
        LanguageUtils.supportedLocales.clear()
        Languages.currentLocale = Locale.getDefault()
    }

    @Test
    fun uninitializedUsesTheSystemLocale() {
        Languages.initialized = false
        // A different supported locale, so a result of in_ID can only come from the context.
        Languages.currentLocale = Locale.SIMPLIFIED_CHINESE
        LanguageUtils.supportedLocales.addAll(listOf("en", "in_ID", "zh_CN", "zh_TW"))
        val app = RuntimeEnvironment.getApplication()
        val config = Configuration(app.resources.configuration).apply { setLocale(Locale("in", "ID")) }
        assertEquals("in_ID", LanguageUtils.resolveLocale(ContextWrapper(app.createConfigurationContext(config))))
    }
}
