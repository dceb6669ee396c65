package settings

import android.app.Activity
import android.content.Intent
import android.os.Process
import app.locale.Languages
import app.multi.MultiHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import prefs.LanguagePrefs
import tracker.ActivityStack
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.LanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity
import java.security.Permission

/**
 * The settings' language list (its click listener is app.multi.MultiHandler kind 22; the screen's signing check in
 * loadData is not run): a new language is saved, every open screen closes and the app starts again from the splash
 * screen in a new process; the language in use changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class LanguagePickTest {
    /** Lets the code run to its System.exit and stops it there, so the test JVM lives on. */
    private class ExitBlocked : SecurityException()

    @Suppress("DEPRECATION", "removal")
    private fun runStoppingExit(block: () -> Unit) {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                throw ExitBlocked()
            }
        })
        try {
            block()
        } catch (e: ExitBlocked) {
        } finally {
            System.setSecurityManager(previous)
        }
    }

    @Test
    fun pickingAnotherLanguageSavesItAndRestartsFromTheSplashScreen() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).get()
        ActivityStack.register(RuntimeEnvironment.getApplication())
        val otherScreen = Robolectric.buildActivity(Activity::class.java).setup()
        val other = otherScreen.get()
        val german = Languages.pendingLanguages.indexOf(Languages.german)

        runStoppingExit { MultiHandler(activity as Any, 22).formatForLocale(Languages.german.locale, german) }

        assertEquals(german, LanguagePrefs.getLanguageIndex(activity))
        assertTrue("the open screens close", other.isFinishing)
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        otherScreen.pause().stop().destroy()
    }

    @Test
    fun theLanguageInUseChangesNothing() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).get()
        val german = Languages.pendingLanguages.indexOf(Languages.german)
        LanguagePrefs.setLanguage(activity, german)

        MultiHandler(activity as Any, 22).formatForLocale(Languages.german.locale, german)

        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
