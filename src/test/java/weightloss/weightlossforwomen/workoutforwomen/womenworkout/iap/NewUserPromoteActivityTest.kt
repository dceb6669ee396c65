/*
 * Robolectric tests open the new-user offer through its own start(). setUp resets billing test
 * purchases and stored purchase data, then calls start with count 2 and title "plan" from a bare
 * host activity. It builds the screen from the intent start recorded. Clicks go through the shared
 * Compose helper, and the looper is idled after each one.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import app.iap2.IapManager
import appcontext.AppContextHolder
import billing.BillingStore
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The new-user offer, opened by its start(): the offer shows, buying stays unpaid, restore finds nothing, close goes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewUserPromoteActivityTest {
    private lateinit var controller: ActivityController<NewUserPromoteActivity>

    @Before
    fun setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NewUserPromoteActivity.start(host, 2, "plan")
        // nextStartedActivity returns the intent start() issued, so the screen gets the same
        // extras the app passes.
        controller = Robolectric.buildActivity(NewUserPromoteActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(text: String) {
        clickNode(controller.get(), text)
        idle()
    }

    @Test
    fun showsTheOfferAndBuyingStaysUnpaid() {
        // count and title are read back from the built screen, which shows start() wrote the
        // extras and the screen read them.
        assertEquals(2, controller.get().count)
        assertEquals("plan", controller.get().title)
        val texts = composeNodes(controller.get()).map(::nodeLabel)
        assertTrue(texts.contains("Go premium"))
        assertTrue(texts.any { it.startsWith("Billed") && it.endsWith("yearly") })
        click("CONTINUE")
        assertFalse(IapManager.hasAnyPurchase())
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun restoreFindsNothingAndCloseGoes() {
        click("Restore purchase")
        // With nothing stored, restore shows this toast and keeps the screen open; "Not now" then
        // finishes it.
        assertEquals("No purchase found", ((ShadowToast.getLatestToast().view as ViewGroup).getChildAt(1) as TextView).text)
        assertFalse(controller.get().isFinishing)
        click("Not now")
        assertTrue(controller.get().isFinishing)
    }
}
