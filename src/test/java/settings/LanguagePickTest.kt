package settings

import android.app.Activity
import app.language.LanguagePickListener
import app.locale.Languages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.LanguagePrefs

/** The settings' language list: a new language is saved and the app starts again from its launcher. */
@RunWith(RobolectricTestRunner::class)
class LanguagePickTest {
    @Test
    fun pickingAnotherLanguageSavesItAndRestartsFromTheLauncher() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val german = Languages.pendingLanguages.indexOf(Languages.german)
        val pick = LanguagePickListener(activity, 22)

        assertTrue(pick.applyLanguage(german))
        assertEquals(german, LanguagePrefs.getLanguageIndex(activity))
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(activity.packageName, restart.`package` ?: restart.component?.packageName)
        assertTrue(restart.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val again = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse("the language in use changes nothing", LanguagePickListener(again, 22).applyLanguage(german))
        assertNull(shadowOf(again).nextStartedActivity)
        assertFalse(again.isFinishing)
    }
}
