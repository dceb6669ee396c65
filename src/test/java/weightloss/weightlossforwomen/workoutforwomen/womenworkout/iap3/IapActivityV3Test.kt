package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import app.iap2.IapManager
import appcontext.AppContextHolder
import billing.BillingStore
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import app.skus.SkuLists
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import java.util.concurrent.TimeUnit

/** The paywall V3 (manifest): its plans show, buying stays unpaid, restore finds nothing, close goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class IapActivityV3Test {
    private lateinit var controller: ActivityController<IapActivityV3>

    @Before
    fun setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
        // the start button's animations loop for ever: frames come only as the test's clock moves
        ShadowChoreographer.setPaused(true)
    }

    // the screen goes and its last frames run, so its endless animations leave no frame pending for the next test
    @After
    fun close() {
        controller.pause().stop().destroy()
        idle()
    }

    /** Opens the paywall; [step] is the pricing version its intent carries (1: the onboarding paywall). */
    private fun open(step: Int = 0) {
        val intent = Intent(RuntimeEnvironment.getApplication(), IapActivityV3::class.java).putExtra("", step)
        controller = Robolectric.buildActivity(IapActivityV3::class.java, intent).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)

    // the plan cards split their lines at a hidden separator ("" at run time: a break between every letter)
    private fun labels() = composeNodes(controller.get()).map { nodeLabel(it).replace("\n", "") }

    private fun click(text: String) {
        clickNode(controller.get(), text)
        idle()
    }

    @Test
    fun showsThePlansAndBuyingStaysUnpaid() {
        open()
        val texts = labels()
        assertTrue(texts.contains("Go premium"))
        assertTrue(texts.any { it.startsWith("Billed") && it.endsWith("yearly") })
        assertTrue(texts.any { it.startsWith("Billed") && it.endsWith("monthly") })
        assertTrue(texts.any { it.startsWith("Billed") && it.endsWith("for the period") })
        assertTrue(texts.contains("Restore purchase"))
        click("m\no\nn\nt\nh\nl\ny") // a tap on the month card ("Billed ... monthly") chooses it
        assertEquals(SkuLists.MONTHLY, (controller.get().viewModel.uiStateFlow.value as app.iap3.PaywallState).selectedProductId)
        click("Get started")
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertFalse(IapManager.hasAnyPurchase())
        // the stand-in's sheet is cancelled: the paywall's failure path closes it, nothing bought
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun restoreFindsNothing() {
        open()
        click("Restore purchase")
        assertEquals("No purchase found", ((ShadowToast.getLatestToast().view as ViewGroup).getChildAt(1) as TextView).text)
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun closeOnTheOnboardingPaywallGoesOnToThePlan() {
        open(step = 1)
        assertEquals(1, controller.get().currentStep)
        click("Not now")
        val next = shadowOf(controller.get()).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("plan.PlanActivity")) // on top of the home screen
        assertTrue(controller.get().isFinishing)
        assertEquals(1, controller.get().getSharedPreferences(PAYWALL_PREFS, 0).getInt("seen_count", 0))
    }

    @Test
    fun anEarlierPurchaseBillingReportsGoesOnAtOnce() {
        BillingClient.putPurchaseForTest(Purchase(
            "{\"packageName\":\"p\",\"productId\":\"${SkuLists.YEARLY}\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"t\"}", "s",
        ))
        open()
        assertTrue(IapManager.hasAnyPurchase())
        assertTrue(controller.get().isFinishing)
        BillingClient.clearPurchasesForTest()
    }

    @Test
    fun backgroundMusicFollowsTheState() {
        open()
        val activity = controller.get()
        // app.iap3.PlayMusicRoutine: autoRenew true sets the music up and plays it, false pauses and stops it
        activity.viewModel.updateState { (it as app.iap3.PaywallState).copy(autoRenew = true) }
        idle()
        assertEquals(1, activity.player.mediaItemCount)
        assertTrue(activity.player.playWhenReady)
        activity.viewModel.updateState { (it as app.iap3.PaywallState).copy(autoRenew = false) }
        idle()
        assertFalse(activity.player.playWhenReady)
    }
}
