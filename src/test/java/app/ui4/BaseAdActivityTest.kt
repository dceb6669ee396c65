/*
 * Builds a BaseAdActivity subclass over the guide-language layout twice, once with AdConfig2.adsOn
 * off and once with it on, and checks the banner's visibility each time. The switch and
 * EventHolder.api are global, so tearDown turns ads back on and clears the holder; otherwise later
 * tests would start with ads off or with this activity still registered.
 */
package app.ui4

import adloader.AdConfig2
import android.view.View
import android.widget.FrameLayout
import appcontext.AppContextHolder
import com.airbnb.lottie.LottieAnimationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** A banner screen (app.ui4.BaseAdActivity) hides its banner when ads are off and keeps it while they are on. */
@RunWith(RobolectricTestRunner::class)
class BaseAdActivityTest {
    class Screen : BaseAdActivity() {
        override fun getLayoutId() = R.layout.activity_guide_language
        /**
         * Each getter uses findViewById with !!, so the layout must contain these ids or the call
         * throws.
         */
        override fun getBannerView(): View = findViewById<View>(R.id.flRoundClip)!!
        override fun getLottieView(): LottieAnimationView = findViewById<LottieAnimationView>(R.id.lottieView)!!
        override fun getAdContainer(): FrameLayout = findViewById<FrameLayout>(R.id.flAdContainer)!!
    }

    @After
    fun tearDown() {
        AdConfig2.adsOn = true
        app.events.EventHolder.api = null
    }

    @Test
    fun bannerFollowsTheAdSwitch() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())

        // The switch is set before building, because the screen reads it while it is set up.
        AdConfig2.adsOn = false
        val noAds = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertEquals(View.GONE, noAds.getBannerView().visibility)

        AdConfig2.adsOn = true
        val withAds = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertEquals(View.VISIBLE, withAds.getBannerView().visibility)
        // With ads on, the screen registers itself as EventHolder.api.
        assertSame(withAds, app.events.EventHolder.api)
        // The ad stand-in fills nothing, so the container stays empty.
        assertEquals(0, withAds.getAdContainer().childCount)
    }
}
