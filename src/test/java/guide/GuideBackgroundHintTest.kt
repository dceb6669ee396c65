/*
 * Drives the simple guide through two trips to the background by calling the foreground listener
 * directly. The pending guide flag starts true. The first trip clears it, and the guide shows its
 * overlay on resume. The second trip, with the flag already cleared, leaves tipVisible false.
 * Static fields on the activity and on ConsentStore are set at the start so that earlier tests
 * cannot change the outcome.
 */
package guide

import android.content.Intent
import android.os.Looper
import android.view.View
import app.reminder2.ForegroundMonitor
import app.settings2.ConsentStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity

/**
 * The simple guide's background watcher (app.core2.AppHelpers kind 16, set as the foreground listener while the guide
 * is shown): the first trip to the background makes the guide show its hint when it comes back; later trips don't.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GuideBackgroundHintTest {
    @Test
    fun firstTripToTheBackgroundShowsTheHintOnReturn() {
        // tipVisible is static, so it is reset before the screen is built.
        UserGuideSimpleActivity.tipVisible = false
        ConsentStore.pendingGuideFlag = true
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(UserGuideSimpleActivity::class.java, Intent(app, UserGuideSimpleActivity::class.java)).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Before any trip to the background the overlay stays hidden.
        assertEquals(View.GONE, activity.binding.overlay.visibility)

        controller.pause()
        // The listener is called directly instead of backgrounding the process; false reports
        // leaving the foreground.
        ForegroundMonitor.listener!!.onForegroundChanged(false)
        // The first trip consumes the flag.
        assertFalse(ConsentStore.pendingGuideFlag)
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.overlay.visibility)

        // Reset again so the next check shows whether this second trip sets it.
        UserGuideSimpleActivity.tipVisible = false
        ForegroundMonitor.listener!!.onForegroundChanged(false)
        // With the flag already false, a second trip leaves the hint off.
        assertFalse(UserGuideSimpleActivity.tipVisible)
        assertTrue(ForegroundMonitor.listener is app.core2.AppHelpers)
        // Destroyed and idled at the end so the activity's teardown runs inside this test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
