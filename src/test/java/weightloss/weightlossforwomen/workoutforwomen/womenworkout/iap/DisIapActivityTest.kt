/*
 * Robolectric tests drive the discount paywall, read and clicked through its Compose semantics.
 * setUp clears the billing client's test purchases, saves an empty PurchaseData and clears
 * PendingNotice.current. It then builds the screen and idles, so composition and billing callbacks
 * finish before each test; tearDown clears test purchases again. Without a reported purchase, the
 * screen must stay open with nothing bought. With one put into BillingClient before the buy click,
 * IapManager reports it, a notice is pending and the screen finishes.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.iap2.IapManager
import app.notice.PendingNotice
import app.skus.SkuLists
import appcontext.AppContextHolder
import billing.BillingStore
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The discount paywall: its offer shows, buying unpaid stays unpaid, restore finds nothing, close goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisIapActivityTest {
    private lateinit var controller: ActivityController<DisIapActivity>

    @Before
    fun setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
        PendingNotice.current = null
        controller = Robolectric.buildActivity(DisIapActivity::class.java).setup()
        idle()
    }

    @After
    fun tearDown() {
        BillingClient.clearPurchasesForTest()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nodes() = composeNodes(controller.get())

    private fun label(n: SemanticsNode) = nodeLabel(n)

    /**
     * Each click is followed by idling the main looper, so the billing result and any finish()
     * land before the assertions.
     */
    private fun click(text: String) {
        clickNode(controller.get(), text)
        idle()
    }

    @Test
    fun showsTheOfferAndBuyingUnpaidStaysUnpaid() {
        val texts = nodes().map(::label)
        assertTrue(texts.contains("Go premium"))
        assertTrue(texts.contains("All workouts for US$1.99"))
        assertTrue(texts.contains("Restore purchase"))
        click("CONTINUE")
        assertFalse(IapManager.hasAnyPurchase())
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun restoreFindsNothing() {
        click("Restore purchase")
        assertFalse(IapManager.hasAnyPurchase())
        // The toast uses a custom view whose second child is the message TextView.
        assertEquals("No subscription found", ((ShadowToast.getLatestToast().view as ViewGroup).getChildAt(1) as TextView).text)
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun closeGoesOn() {
        click("Not now")
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun aPurchaseBillingReportsOpensTheGateAndGoesOn() {
        // The yearly product, purchase state 0, auto-renewing. It is put in before the click so
        // the buy flow finds it.
        BillingClient.putPurchaseForTest(
            Purchase("{\"packageName\":\"p\",\"productId\":\"${SkuLists.YEARLY}\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"t\",\"autoRenewing\":true}", "s")
        )
        click("CONTINUE")
        assertTrue(IapManager.hasAnyPurchase())
        assertNotNull(PendingNotice.current)
        assertTrue(controller.get().isFinishing)
    }
}
