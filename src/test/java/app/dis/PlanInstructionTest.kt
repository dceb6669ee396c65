package app.dis

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import java.time.Duration
import kotlinx.coroutines.cancel
import appcontext.AppContextHolder
import or.PlanEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.dis.PlanInstructionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel

/**
 * The plan page's flow after its licence checks (initView's checks halt under Robolectric, so the page is not
 * created): Continue opens the paywall IAPActivity for a result (1000), the paywall shows its offer, and a paid
 * result closes the page with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanInstructionTest {
    @Test
    fun continueOpensThePaywallAndAPaidResultClosesThePage() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(PlanInstructionActivity::class.java).get()
        PlanInstructionActivity.initFlow(page)
        page.viewModel.sendEvent(PlanEvent.Continue)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(IAPActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1000, started.requestCode)
        // The page puts kind and placement under hidden keys, both "" here: the paywall's view model (app.iap2.ConfigReadAction)
        // reads the placement String as its Integer kind and its start-up coroutine fails (printed); the offer still shows.
        val paywallController = Robolectric.buildActivity(IAPActivity::class.java, started.intent).setup()
        val paywall = paywallController.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(composeNodes(paywall).map { nodeLabel(it) }.contains("Go premium"))

        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // no screen or count-down is left running for the tests after this one
        paywallController.pause().stop().destroy()
        page.lifecycleScope.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
