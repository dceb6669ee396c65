/*
 * Robolectric tests cover the ad loading screen shown on return from the background, running under
 * a plain Application so only the set-up shown here applies. Each test sets the app context,
 * registers an ActivityLifecycleTracker, switches ads on through AdConfig2.adsOn, and steps the
 * activity through its lifecycle by hand. The tests observe NativeAdFullScreenHelper's static
 * state: its Dismissable registry, finishListeners, adListener, nativeAd and nativeAdShown.
 * finishListeners must be empty once the screen has finished.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.ads

import adloader.AdConfig2
import adloader.NativeAdFullScreenHelper
import android.app.Application
import android.os.Looper
import android.view.View
import appcontext.AppContextHolder
import callbacks.Dismissable
import com.google.android.gms.internal.ads.zzbsz
import lifecycle.ActivityLifecycleTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Back from the background: the ad loading screen shows and waits; the ad stand-in answers no fill and the screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenAdLoadingActivityTest {
    @Test
    fun loadingScreenClosesWhenNoAdFills() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        AdConfig2.adsOn = true

        val failures = mutableListOf<String?>()
        // Collects each message the helper sends to registered Dismissable listeners; the no-fill
        // path must send exactly one.
        val failureListener = object : Dismissable() {
            override fun onEvent(message: String?) {
                failures.add(message)
            }
        }
        NativeAdFullScreenHelper.registry.add(failureListener)

        // Only create() and start() run here, so the frame view and the not-finishing state are
        // checked before the later lifecycle steps.
        val controller = Robolectric.buildActivity(OpenAdLoadingActivity::class.java).create().start()
        val screen = controller.get()
        assertNotNull(screen.findViewById<View>(R.id.frame))
        assertFalse(screen.isFinishing)

        controller.postCreate(null).resume()
        // Draining the looper delivers the posted load result. With no ad filling, one failure
        // arrives and the screen finishes.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, failures.size)
        assertTrue(screen.isFinishing)
        // The registry is static and would keep this listener for later tests, so it is removed by
        // hand.
        NativeAdFullScreenHelper.registry.remove(failureListener)
        assertTrue(NativeAdFullScreenHelper.finishListeners.isEmpty())
    }

    @Test
    fun closeButtonOfTheShownAdClosesTheLoadingScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        AdConfig2.adsOn = true
        // An in-memory native ad with fixed texts and no star rating, so the screen has an ad to
        // show.
        NativeAdFullScreenHelper.nativeAd = object : zzbsz() {
            override fun getHeadline() = "Headline"
            override fun getBody() = "Body"
            override fun getCallToAction() = "Install"
            override fun getMediaContent(): Any = Any()
            override fun getStarRating(): Double? = null
            override fun destroy() {}
        }

        val controller = Robolectric.buildActivity(OpenAdLoadingActivity::class.java).create().start()
        val screen = controller.get()
        controller.postCreate(null).resume()
        // The test fires the helper's adListener itself after resume. If no listener was set, the
        // ?. call does nothing and the next assertion fails.
        NativeAdFullScreenHelper.adListener?.onLoaded(app)
        assertTrue(NativeAdFullScreenHelper.nativeAdShown)
        assertFalse(screen.isFinishing)

        screen.findViewById<View>(R.id.ad_action_close)!!.performClick()

        assertTrue(screen.isFinishing)
        assertTrue(NativeAdFullScreenHelper.finishListeners.isEmpty())
        controller.pause().stop().destroy()
        // Destroying the screen resets nativeAdShown, so later tests start with no ad marked as
        // shown.
        assertFalse(NativeAdFullScreenHelper.nativeAdShown)
    }
}
