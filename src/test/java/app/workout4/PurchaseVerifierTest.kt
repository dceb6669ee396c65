package app.workout4

import android.app.Application
import android.content.Context
import appcontext.AppContextHolder
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONException
import app.iap2.IapManager
import app.settings2.SessionStore
import app.skus.SkuLists
import billing.BillingStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user group purchase reports carry: from the guide variant the remote config assigns, else by country and language; a subscription's report reads its base-plan price. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseVerifierTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppContextHolder.setContext(app)

    private fun group(): Int {
        runBlocking { PurchaseVerifier.instance.syncUserGroup(app) }
        return runBlocking { SessionStore.userGroupPref.first() }
    }

    @Test
    fun guideVariantDecidesTheGroup() {
        app.getSharedPreferences("remote_config_values", Context.MODE_PRIVATE).edit().putString("guide_value", "2").apply()
        assertEquals(1, group())
        assertEquals(1, PurchaseVerifier.userGroup)
    }

    @Test
    fun withoutAVariantAUserOutsideTheListedCountriesIsGroupThree() {
        assertEquals(3, group())
    }

    @Test
    fun oldGroupTwoBecomesOne() {
        runBlocking { SessionStore.userGroupPref.set(2) }
        assertEquals(1, group())
    }

    @Test
    fun aSubscriptionPurchaseReportReadsItsBasePlanPrice() {
        val purchase = Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"p\",\"productId\":\"${SkuLists.YEARLY}\",\"purchaseState\":0,\"purchaseToken\":\"tok\",\"autoRenewing\":true}", "sig")
        BillingClient.putPurchaseForTest(purchase)
        IapManager.initSubscriptions(app)
        val details = BillingStore.getSkuDetail(SkuLists.YEARLY)!!.productDetails
        // the report's steps answer on the main thread: run it beside it and let the main looper work
        val report = GlobalScope.async(Dispatchers.IO) { PurchaseVerifier.instance.buildIapServerData(app, "yearly", purchase, details, true, "sku", "GPA.1", false) }
        for (i in 0 until 200) {
            if (report.isCompleted) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        BillingClient.clearPurchasesForTest()
        // the base-plan price is read (no NullPointerException at the offer); the report then stops at the
        // Facebook device-info key, a hidden string ("" at run time)
        val error = runCatching { runBlocking { report.await() } }.exceptionOrNull()
        assertTrue(error.toString(), error is JSONException)
    }
}
