/*
 * Runs the home screen's ad coroutine to its end on a fresh screen. A listener placed on the plan
 * banner instance records each load request and each no-fill event it receives. The listener is
 * set in setup and removed in teardown, because the banner instance is shared across tests and
 * would otherwise keep writing to this test's event list.
 */
package adloader

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import app.iap2.IapManager
import appcontext.AppContextHolder
import billing.BillingStore
import callbacks.Dismissable
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home screen's plan banner (ShowAdCoroutine): loaded for a non-buyer, where the stand-in answers no fill; a buyer gets none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanBannerTest {
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
        IapManager.initSubscriptions(app)
        AdConfig2.adsOn = true
        // onRequest records a load and onEvent records the no-fill answer; the message passed to
        // onEvent is not read.
        PlanBannerAltAd.planInstance.adListener = object : Dismissable() {
            override fun onRequest(context: Context) {
                events.add("load")
            }

            override fun onEvent(message: String?) {
                events.add("no fill")
            }
        }
    }

    @After
    fun tearDown() {
        PlanBannerAltAd.planInstance.adListener = null
        BillingClient.clearPurchasesForTest()
    }

    @Suppress("UNCHECKED_CAST")
    private fun runShowAd() {
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The coroutine object is cast to a suspend lambda with a scope receiver and invoked
        // inside runBlocking, so it runs to its end before the looper is idled for any work it
        // posted.
        runBlocking { (ShowAdCoroutine(home, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bannerLoadsAndEndsInNoFill() {
        runShowAd()
        assertEquals(listOf("load", "no fill"), events)
        // After the no-fill, the instance's shared flag must still be false.
        assertFalse(PlanBannerAltAd.planInstance.shared)
    }

    @Test
    fun buyerGetsNoBanner() {
        val json = "{\"orderId\":\"GPA.1\",\"packageName\":\"p\",\"productId\":\"" + app.skus.SkuLists.LIFETIME +
            "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"tok\"}"
        BillingClient.putPurchaseForTest(Purchase(json, "sig"))
        IapManager.initSubscriptions(RuntimeEnvironment.getApplication())
        runShowAd()
        // With a lifetime purchase loaded before the run, no request reaches the listener at all.
        assertEquals(emptyList<String>(), events)
    }
}
