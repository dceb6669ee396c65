/*
 * Robolectric tests drive the first paywall with the same reset as the other paywall tests: test
 * purchases cleared, an empty PurchaseData saved and PendingNotice.current cleared before the
 * screen is built. Its own click helper differs from the shared clickNode because it can match a
 * clickable node through a child's label. It then clicks the matched node if that node is
 * clickable, or else its nearest clickable ancestor. The tests cover the offer text, buying and
 * restoring with and without a purchase reported by billing, and leaving by close or by back.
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

/** The first paywall: shows its offer, buying with billing unpaid leaves the gate shut, restore finds nothing, close goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IAPActivityTest {
    private lateinit var controller: ActivityController<IAPActivity>

    @Before
    fun setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
        PendingNotice.current = null
        controller = Robolectric.buildActivity(IAPActivity::class.java).setup()
        idle()
    }

    @After
    fun tearDown() {
        BillingClient.clearPurchasesForTest()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nodes() = composeNodes(controller.get())

    private fun label(n: SemanticsNode) = nodeLabel(n)

    private fun click(text: String) {
        // && binds tighter than ||. A node therefore matches by its own label alone, or by a
        // child's label only if it is itself clickable. composeNodes lists parents before
        // children, so a clickable row is found before its text child.
        val node = nodes().first { n -> label(n).contains(text) || n.children.any { label(it).contains(text) } && n.config.contains(SemanticsActions.OnClick) }
        // A node matched by its own label may be plain text; the walk up the parent links finds
        // the clickable node, and first() throws if there is none.
        val target = if (node.config.contains(SemanticsActions.OnClick)) node else generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun showsTheOffer() {
        val texts = nodes().map(::label)
        assertTrue(texts.contains("Go premium"))
        assertTrue(texts.contains("CONTINUE"))
        assertTrue(texts.contains("Restore purchase"))
        assertTrue(texts.contains("No ads"))
    }

    @Test
    fun buyingWithBillingUnpaidLeavesTheGateShut() {
        click("CONTINUE")
        assertFalse(IapManager.hasAnyPurchase())
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun restoreFindsNothing() {
        click("Restore purchase")
        assertFalse(IapManager.hasAnyPurchase())
        val toast = ShadowToast.getLatestToast()
        assertNotNull(toast)
        // The failure message is read from the second child of the toast's custom view.
        assertEquals("Restore failed", ((toast.view as ViewGroup).getChildAt(1) as TextView).text)
    }

    @Test
    fun closeGoesOn() {
        click("Not now")
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun aPurchaseBillingReportsOpensTheGateAndThanksTheBuyer() {
        // The lifetime product, with no autoRenewing field. hasAnyPurchase must report it after
        // the buy click.
        BillingClient.putPurchaseForTest(
            Purchase("{\"packageName\":\"p\",\"productId\":\"${SkuLists.LIFETIME}\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"t\"}", "s")
        )
        click("CONTINUE")
        assertTrue(IapManager.hasAnyPurchase())
        assertNotNull(PendingNotice.current)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun backGoesOnLikeClose() {
        // The back press goes through the dispatcher, so any callback the screen registered
        // handles it as a real back gesture would.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun restoreFindsAReportedPurchaseAndGoesOn() {
        // A yearly auto-renewing purchase, so restore must make isSubscribed true, not just
        // hasAnyPurchase.
        BillingClient.putPurchaseForTest(
            Purchase("{\"packageName\":\"p\",\"productId\":\"${SkuLists.YEARLY}\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"t\",\"autoRenewing\":true}", "s")
        )
        click("Restore purchase")
        assertTrue(IapManager.isSubscribed())
        assertNotNull(PendingNotice.current)
        assertTrue(controller.get().isFinishing)
    }
}
