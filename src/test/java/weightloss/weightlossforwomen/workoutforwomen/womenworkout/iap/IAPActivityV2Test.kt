/*
 * Robolectric tests open the V2 paywall the way the app does: a plain host activity calls
 * CommonUtils.openIapPage, and the intent it starts is used to build IAPActivityV2. Before each
 * test, billing test purchases and stored purchase data are cleared and PendingNotice.current is
 * reset. Each test builds the screen itself, so it can first put in a purchase or build its own
 * intent. The checks read both the Compose semantics and the view model's uiStateFlow, whose
 * isVip, selected product and limited-time flags follow the clicks.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.iap2.IapManager
import app.iap2.PaywallViewModel
import app.notice.PendingNotice
import app.skus.SkuLists
import app.ui7.CommonUtils
import appcontext.AppContextHolder
import billing.BillingStore
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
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

/** The paywall CommonUtils.openIapPage opens: offers shown, buying unpaid stays unpaid, restore finds nothing, close goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IAPActivityV2Test {
    private lateinit var controller: ActivityController<IAPActivityV2>

    @Before
    fun setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
        PendingNotice.current = null
    }

    @After
    fun tearDown() {
        BillingClient.clearPurchasesForTest()
    }

    /** Opens the paywall the way the app does: CommonUtils.openIapPage from a screen. */
    private fun open() {
        // The host is a bare Activity. Robolectric records the intent it starts instead of
        // launching it, and nextStartedActivity hands that intent back.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonUtils.openIapPage(host, 0, "test")
        val intent = shadowOf(host).nextStartedActivity
        // The component must name IAPActivityV2 before the intent is reused to build the screen.
        assertEquals(IAPActivityV2::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(IAPActivityV2::class.java, intent).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nodes() = composeNodes(controller.get())

    private fun label(n: SemanticsNode) = nodeLabel(n)

    private fun click(text: String) {
        clickNode(controller.get(), text)
        idle()
    }

    /**
     * Builds an auto-renewing purchase of [sku]; every other field is fixed.
     */
    private fun purchase(sku: String) = Purchase(
        "{\"packageName\":\"p\",\"productId\":\"$sku\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"t\",\"autoRenewing\":true}", "s",
    )

    @Test
    fun showsTheOffersAndRestoreFindsNothing() {
        open()
        val texts = nodes().map(::label)
        assertTrue(texts.contains("Go premium"))
        assertTrue(texts.contains("CONTINUE"))
        // The price part varies, so only the start and end of each billing line are matched.
        assertTrue(texts.any { it.startsWith("Billed") && it.endsWith("yearly") })
        assertTrue(texts.any { it.startsWith("Billed") && it.endsWith("monthly") })
        assertFalse(controller.get().viewModel().uiStateFlow.value.isVip)
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun buyingWithBillingUnpaidStaysUnpaid() {
        open()
        // The substring matches the month plan's billing line, and clickNode climbs to its
        // clickable card. The view model's selection must then be the month product.
        click("monthly")
        val offer = controller.get().viewModel().uiStateFlow.value
        assertEquals(offer.monthProductId, offer.selectedProductId)
        click("CONTINUE")
        assertFalse(IapManager.hasAnyPurchase())
        assertFalse(controller.get().viewModel().uiStateFlow.value.isVip)
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun closeGoesOn() {
        open()
        click("Not now")
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun aPurchaseBillingReportsOpensTheGateAndGoesOn() {
        open()
        BillingClient.putPurchaseForTest(purchase(SkuLists.YEARLY))
        // the offer's product ids are hidden strings ("" at run time): the view model's purchase step is given one
        controller.get().lifecycleScope.launch {
            controller.get().viewModel().purchase(controller.get(), SkuLists.YEARLY, false)
        }
        // The coroutine launched on lifecycleScope runs on the main looper, so idling lets the
        // purchase finish before the checks of isVip, the notice and finishing.
        idle()
        assertTrue(IapManager.hasAnyPurchase())
        assertTrue(controller.get().viewModel().uiStateFlow.value.isVip)
        assertNotNull(PendingNotice.current)
        assertTrue(controller.get().isFinishing)
        // After this single opening the stored count must read 1. getInt returns the default 0 if
        // the key was never written.
        val seen = controller.get().getSharedPreferences(PaywallViewModel.PREFS, 0)
        assertEquals(1, seen.getInt(PaywallViewModel.KEY_SEEN_COUNT, 0))
    }

    @Test
    fun closingTheLimitedTimeOfferGoesBackToThePlainOffer() {
        // entry type 1 (its key is a hidden string, "" at run time, as is the source's, so only the type is given)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), IAPActivityV2::class.java).putExtra("", 1)
        // The screen is built straight from this intent instead of through openIapPage, so the
        // entry type can be set.
        controller = Robolectric.buildActivity(IAPActivityV2::class.java, intent).setup()
        idle()
        assertTrue(controller.get().viewModel().uiStateFlow.value.isLimitedTime)
        // onDismiss is called directly. Closing the limited-time offer must clear isLimitedTime
        // and showTimer while the screen stays open.
        controller.get().onDismiss()
        idle()
        assertFalse(controller.get().viewModel().uiStateFlow.value.isLimitedTime)
        assertFalse(controller.get().viewModel().uiStateFlow.value.showTimer)
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun restoreFindsAnEarlierPurchaseAndGoesOn() {
        // The purchase is put in before open(), so the screen finds it while starting and finishes
        // without any click.
        BillingClient.putPurchaseForTest(purchase(SkuLists.YEARLY))
        open()
        assertTrue(IapManager.isSubscribed())
        assertTrue(controller.get().isFinishing)
    }
}
