/*
 * Drives the foreground observer's start and stop handlers on one resumed screen, which is set as
 * the app's current activity, and reads which activity start that screen records. Setup makes the
 * user a non-buyer with ads on. Teardown clears purchases, the current activity and the stored
 * background time, because these are shared statics that would otherwise carry into the next test.
 */
package adloader

import android.app.Application
import androidx.activity.ComponentActivity
import app.events.AppConfig
import app.iap2.IapManager
import appcontext.AppContextHolder
import billing.BillingStore
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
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

/**
 * Back from the background with an app-open ad pending: the ad's loading screen opens only after the app was away
 * for the threshold (2 minutes by default), and never for a buyer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppForegroundObserverTest {
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
        IapManager.initSubscriptions(app)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppConfig.currentActivity = activity
        AdConfig2.adsOn = true
        AdConfig2.adFreeCached = false
    }

    @After
    fun tearDown() {
        BillingClient.clearPurchasesForTest()
        AppConfig.currentActivity = null
        AppForegroundObserver.backgroundStartTime = 0L
    }

    /**
     * Marks an ad as loading, backdates the background start by the given absence and calls
     * onStart. The loading flag must be cleared whatever the outcome, and the result is the class
     * name of the started activity, or null if none started.
     */
    private fun comeBackAfter(awayMillis: Long): String? {
        AdDisplayHelper.isLoading = true
        AppForegroundObserver.backgroundStartTime = System.currentTimeMillis() - awayMillis
        AppForegroundObserver.onStart(activity)
        assertFalse(AdDisplayHelper.isLoading)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun shortAbsenceShowsNoAd() {
        // An absence of 10 000 ms falls short of the threshold, while the 200 000 ms used in the
        // next test passes it.
        assertNull(comeBackAfter(10_000L))
    }

    @Test
    fun longAbsenceOpensTheAdLoadingScreen() {
        assertEquals(
            "weightloss.weightlossforwomen.workoutforwomen.womenworkout.ads.OpenAdLoadingActivity",
            comeBackAfter(200_000L)
        )
    }

    @Test
    fun backgroundAndBackOpensTheAdLoadingScreen() {
        // Unlike in comeBackAfter, the background time here is whatever onStop records and the
        // loading flag is not set, yet the loading screen is still expected to open.
        AppForegroundObserver.onStop(activity)
        AppForegroundObserver.onStart(activity)
        assertEquals(
            "weightloss.weightlossforwomen.workoutforwomen.womenworkout.ads.OpenAdLoadingActivity",
            shadowOf(activity).nextStartedActivity?.component?.className
        )
    }

    @Test
    fun screenWithAdsTurnedOffGetsNoAd() {
        // Turning ads off for this screen through AdSettings must block the start, even with a
        // long absence and an ad marked as loading.
        ads.AdSettings.setAdsEnabled(false, activity)
        AdDisplayHelper.isLoading = true
        AppForegroundObserver.backgroundStartTime = System.currentTimeMillis() - 200_000L
        AppForegroundObserver.onStart(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun buyerSeesNoAd() {
        val json = "{\"orderId\":\"GPA.1\",\"packageName\":\"p\",\"productId\":\"" + app.skus.SkuLists.LIFETIME + "\",\"purchaseTime\":1700000000000," +
            "\"purchaseState\":0,\"purchaseToken\":\"tok\"}"
        BillingClient.putPurchaseForTest(Purchase(json, "sig"))
        IapManager.initSubscriptions(RuntimeEnvironment.getApplication())
        assertNull(comeBackAfter(200_000L))
    }
}
