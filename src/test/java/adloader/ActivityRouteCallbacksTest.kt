/*
 * Registers the app's activity lifecycle callbacks on the test application while slot A already
 * holds an ad, then opens screens and records which one, if any, the ad's show call receives. Each
 * setup clears purchases, stores empty purchase data and re-reads subscriptions so the user counts
 * as a non-buyer, and it turns ads on. Teardown unregisters the callbacks and empties the slot, so
 * no held ad carries into another test.
 */
package adloader

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.iap2.IapManager
import appcontext.AppContextHolder
import billing.BillingStore
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A pending interstitial is shown when an ordinary screen opens (the app's activity callbacks), but not on the
 * screens that skip ads, not when a screen is re-created, and never to a buyer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityRouteCallbacksTest {
    /** An interstitial already held by slot A. */
    private class HeldAd : InterstitialAd() {
        /**
         * Set by show instead of displaying anything, so a test can tell which screen got the ad;
         * null means show never ran.
         */
        var shownOn: Activity? = null
        override var fullScreenContentCallback: FullScreenContentCallback? = null
        override fun show(activity: Activity) {
            shownOn = activity
        }

        /**
         * Empty bodies, because none of these settings affect what the tests check.
         */
        override fun setImmersiveMode(immersive: Boolean) {}
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
    }

    private val application = RuntimeEnvironment.getApplication()
    private val callbacks = ActivityRouteCallbacks()
    private val ad = HeldAd()

    @Before
    fun setUp() {
        AppContextHolder.setContext(application)
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
        IapManager.initSubscriptions(application)
        AdConfig2.adsOn = true
        AdConfig2.adFreeCached = false
        ScreenAdSlotA.interstitialAd = ad
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    @After
    fun tearDown() {
        application.unregisterActivityLifecycleCallbacks(callbacks)
        ScreenAdSlotA.destroy()
        BillingClient.clearPurchasesForTest()
    }

    @Test
    fun ordinaryScreenShowsThePendingAd() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        assertSame(screen, ad.shownOn)
    }

    @Test
    fun skippedOrRecreatedScreensShowNothing() {
        // Both builds stop at create. The billing proxy screen is one of the screens that skip
        // ads, and passing a Bundle to create makes the second screen count as re-created, so
        // neither may reach show.
        Robolectric.buildActivity(ProxyBillingActivity::class.java).create()
        Robolectric.buildActivity(ComponentActivity::class.java).create(Bundle())
        assertNull(ad.shownOn)
    }

    @Test
    fun buyerSeesNoAd() {
        // A lifetime purchase is put into the test billing client and re-read by
        // initSubscriptions, which turns the user into a buyer before the screen opens.
        val json = "{\"orderId\":\"GPA.1\",\"packageName\":\"p\",\"productId\":\"" + app.skus.SkuLists.LIFETIME +
            "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"tok\"}"
        BillingClient.putPurchaseForTest(Purchase(json, "sig"))
        IapManager.initSubscriptions(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(ComponentActivity::class.java).create()
        assertNull(ad.shownOn)
    }
}
