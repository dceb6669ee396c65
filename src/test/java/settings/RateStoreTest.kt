/*
 * Calls RateIntentLauncher.openStore twice with the same RateConfig. From an activity, the started
 * intent carries the config's url and is limited to the config's package. From the application,
 * the intent keeps the url but has no package set.
 */
package settings

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rate.RateIntentLauncher
import settings.RateConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateStoreTest {

    @Test
    fun highRatingOpensTheStorePageInTheStoreApp() {
        val context = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val config = RateConfig().apply {
            url = "market://details?id=" + context.packageName
            packageName = "com.android.vending"
        }
        RateIntentLauncher.openStore(context, config)
        val started = shadowOf(context).nextStartedActivity
        assertEquals(config.url, started.dataString)
        assertEquals("com.android.vending", started.`package`)

        // without an activity to start from, the page opens in a new task with any app
        val app = RuntimeEnvironment.getApplication()
        // The config is unchanged from the first call, so the missing package on this intent comes
        // from openStore's handling of a non-activity context, not from the config.
        RateIntentLauncher.openStore(app, config)
        val fallback = shadowOf(app).nextStartedActivity
        assertEquals(config.url, fallback.dataString)
        assertEquals(null, fallback.`package`)
    }
}
