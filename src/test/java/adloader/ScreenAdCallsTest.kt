/*
 * Drives three screen-level ad entry points under Robolectric and records what a single
 * Dismissable listener hears. setUp points the app context at the test application, empties both
 * the billing client's purchases and the stored purchase data, initialises subscriptions and turns
 * ads on. Each test then idles the main looper before it asserts, so callbacks posted there have
 * run. tearDown clears the two static listeners the tests assign, so a listener from one test
 * cannot record events in another.
 */
package adloader

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.iap2.IapManager
import appcontext.AppContextHolder
import billing.BillingStore
import callbacks.Dismissable
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ad calls of the guide, instruction, home and player screens: every load ends in no fill and the screen goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenAdCallsTest {
    /**
     * Filled in call order by the listener below; the tests compare it with exact lists, so an
     * extra or repeated callback fails them.
     */
    private val events = mutableListOf<String>()
    /**
     * onRequest records the start of a load as "load", and onEvent records any message as "no
     * fill" without looking at its text.
     */
    private val listener = object : Dismissable() {
        override fun onRequest(context: Context) {
            events.add("load")
        }

        override fun onEvent(message: String?) {
            events.add("no fill")
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
        IapManager.initSubscriptions(app)
        AdConfig2.adsOn = true
    }

    @After
    fun tearDown() {
        ActionTextProvider.listener = null
        FullScreenAd.listener = null
    }

    @Test
    fun guideBannerLoadsIntoItsContainerThenNoFillAndDetach() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActionTextProvider.listener = listener
        ActionTextProvider.bannerAd.loadAd(activity = screen, adContainer = FrameLayout(screen), isBottom = true)
        // Runs whatever the load posted to the main looper before events is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("load", "no fill"), events)
        // After detach, shared must be false and adView null: nothing loading and no view kept.
        ActionTextProvider.detach(screen)
        assertFalse(ActionTextProvider.bannerAd.shared)
        assertNull(ActionTextProvider.bannerAd.adView)
    }

    @Test
    fun playerFinishGoesOnOnceWhenNoAdIsLoaded() {
        val player = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var next = 0
        // The lambda is the screen's continuation; the count of 1 checks that it runs exactly once
        // when there is no ad.
        AdDisplayHelper.cacheAd(player) { next++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, next)
    }

    @Test
    fun homeFullScreenAdListenerHearsTheFullScreenNativeLoad() {
        FullScreenAd.listener = listener
        NativeAdFullScreenHelper.load(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("load", "no fill"), events)
        // Clearing the listener must also take it out of NativeAdFullScreenHelper.registry, which
        // the next line checks.
        FullScreenAd.listener = null
        assertFalse(NativeAdFullScreenHelper.registry.contains(listener))
    }
}
