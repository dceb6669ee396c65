/*
 * Covers the paywall exit ad's load-and-show path, the way a purchase switches ad units off, and
 * the consent flow with its reset. There is no common setup or teardown, so each test sets the
 * shared statics it needs itself. The buyer test puts the non-buyer state back before it ends.
 */
package adloader

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import app.iap2.IapManager
import appcontext.AppContextHolder
import billing.BillingStore
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import app.ads.AdSwitch
import consent.ConsentInitializer
import consent.ConsentManager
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
import org.robolectric.annotation.Config

/**
 * The paywall's exit interstitial (slot A): with the no-fill stand-in nothing loads, so leaving the paywall goes on
 * at once; ad consent is gathered without a form (not required) and a reset forgets it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallExitAdTest {
    @Test
    fun exitGoesOnWithoutAnAdWhenNoneFills() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
        IapManager.initSubscriptions(app)
        AdConfig2.adsOn = true
        val paywall = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        // Loading and then idling the main looper lets the load run to its end; it ends without an
        // ad, so isLoaded is false.
        ExitInterstitialAd.load(paywall)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ExitInterstitialAd.isLoaded())

        // The counter shows that the callback ran exactly once, and inside show itself, since
        // nothing is idled between the show call and the check.
        var wentOn = 0
        ExitInterstitialAd.callback = { wentOn++ }
        ExitInterstitialAd.show(paywall)
        assertEquals(1, wentOn)
        // This check ties the two together: once the exit ad's callback is cleared, slot A must
        // hold no callback either.
        ExitInterstitialAd.callback = null
        assertNull(ScreenAdSlotA.callback)
    }

    @Test
    fun buyerGetsNoAdUnit() {
        val ctx = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(ctx)
        AdConfig2.adsOn = true
        BillingClient.clearPurchasesForTest()
        val json = "{\"orderId\":\"GPA.1\",\"packageName\":\"p\",\"productId\":\"" + app.skus.SkuLists.LIFETIME +
            "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"tok\"}"
        BillingClient.putPurchaseForTest(Purchase(json, "sig"))
        IapManager.initSubscriptions(ctx)
        assertTrue(AdSwitch.isAdDisabled(ctx))
        // For a buyer, both ad unit getters answer an empty id instead of a unit.
        assertEquals("", ConditionalTextProvider.getAdUnitId(ctx))
        assertEquals("", NativeAdFullScreenHelper.getAdUnitId(ctx))
        // Clearing the purchase and re-reading subscriptions must flip the ad switch back, and it
        // also leaves a non-buyer state for later tests.
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
        IapManager.initSubscriptions(ctx)
        assertFalse(AdSwitch.isAdDisabled(ctx))
    }

    @Test
    fun consentIsGatheredWithoutAFormAndResetForgetsIt() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ConsentInitializer.initialize(screen)
        val manager = ConsentManager.getInstance()
        assertEquals("NOT_REQUIRED", manager.consentStatus)
        assertEquals(true, ConsentManager.cachedConsent)

        // The reset clears the stored status and the cached consent but keeps the consent
        // information object, and it leaves no ad marked as showing.
        SessionReset.reset()
        assertNull(manager.consentStatus)
        assertNull(ConsentManager.cachedConsent)
        assertFalse(AdDisplayHelper.isAdShowing)
        assertTrue(manager.consentInformation != null)
    }
}
