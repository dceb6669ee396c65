/*
 * Runs one app-open load through AdLoadTimeReporter with ads on and checks what it logs to
 * FirebaseAnalytics. The recorded events are cleared first, so only this load's event is counted.
 */
package adloader

import android.app.Application
import android.os.Looper
import appcontext.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash's app-open ad: with the no-fill stand-in the load fails, and its load time is reported as a failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashOpenAdTest {
    @Test
    fun failedLoadIsReportedWithItsTime() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        AdConfig2.adsOn = true
        val analytics = FirebaseAnalytics.getInstance(app)
        analytics.clear()

        AdLoadTimeReporter.loadAd(app)
        // The result is read only after the main looper has run what the load posted.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(AdLoadTimeReporter.isLoaded())
        assertEquals(1, analytics.events.size)
        // The single logged event must carry exactly one parameter, and that parameter's value as
        // text must be "0".
        assertEquals("0", analytics.events[0].second.keySet().map { analytics.events[0].second.get(it).toString() }.single())
    }
}
