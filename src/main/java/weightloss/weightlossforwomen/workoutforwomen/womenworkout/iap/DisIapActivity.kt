/*
 * Shows a Compose purchase screen and reports analytics events about it. onCreate sets the screen
 * content, starts two coroutines (one given the saved state) and logs opening events, one of which
 * depends on the entry status code from the intent. launchPurchase starts the checkout runner in
 * the lifecycle scope, and logPurchaseSuccess logs a parallel set of events for a completed
 * purchase. Both intent values are read once and reused by every event call.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap

import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.flow.BaseActivity
import com.bumptech.glide.c_2
import discount.DisIapViewModel
import app.workout4.EventLogger
import kotlinx.coroutines.launch
import app.iap2.runCheckout as DisIapActionRunner
import app.iap2.DisIapBundleCoroutine
import app.iap2.DisIapRestoreCoroutine
import kotlinx.coroutines.CoroutineScope
import app.iap2.IapScreenContent
import app.iap2.PurchaseLogger
import app.workout7.AppUtilities.logEventOnce
import app.workout7.AppUtilities.logEventToAnalytics
import app.ui7.CommonUtils

class DisIapActivity : BaseActivity() {

    /**
     * Nothing in this class assigns a dialog; dismissProgressDialog only dismisses it and clears
     * it.
     */
    var progressDialog: ProgressDialog? = null
    val viewModel: DisIapViewModel by viewModels()
    /**
     * Read once on first access and defaulting to 0 when the extra is absent, so a missing extra
     * takes the 0 branch below.
     */
    val statusCode: Int by lazy {
        intent.getIntExtra(c_2.o("", ""), 0)
    }
    /**
     * An absent extra becomes the empty string, which is then passed into the event parameters
     * unchanged.
     */
    val productId: String by lazy {
        intent.getStringExtra(c_2.o("", "")) ?: ""
    }

    /**
     * The runner is launched in lifecycleScope, so it is cancelled if the activity is destroyed
     * first; flag is passed through as given.
     */
    fun launchPurchase(flag: Boolean) {
        lifecycleScope.launch {
            DisIapActionRunner(flag)
        }
    }

    /**
     * One parameter set is built and sent to both logEventToAnalytics and logEventOnce, followed
     * by a plain event and the status-specific one.
     */
    fun logPurchaseSuccess() {
        val eventParams = PurchaseLogger.buildEventParams(
            c_2.o("", ""),
            c_2.o("", ""),
            productId,
            false
        )
        logEventToAnalytics(this, c_2.o("", ""), eventParams)
        logEventOnce(this, c_2.o("", ""), eventParams)
        logEventToAnalytics(this, c_2.o("", ""), c_2.o("", ""))
        // One extra event per entry status code
        when (statusCode) {
            // The when has no else branch, so codes such as 1 or 4 add no extra event.
            0 -> logEventToAnalytics(
                this,
                c_2.o("", ""),
                c_2.o("", "")
            )

            5 -> logEventToAnalytics(
                this,
                c_2.o("", ""),
                c_2.o("", "")
            )

            2 -> logEventToAnalytics(
                this,
                c_2.o("", ""),
                c_2.o("", "")
            )

            3 -> logEventToAnalytics(
                this,
                c_2.o("", ""),
                c_2.o("", "")
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before any content is set.
        enableEdgeToEdge()

        CommonUtils.setComposeContent(this) {
            IapScreenContent(this)
        }

        // Both coroutines are launched without waiting for each other, so this method fixes the
        // order they start in but not the order they finish in.
        lifecycleScope.launch(block = DisIapBundleCoroutine(this, savedInstanceState, null) as suspend CoroutineScope.() -> Unit)

        lifecycleScope.launch(block = DisIapRestoreCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        logEventToAnalytics(
            this,
            c_2.o("", ""),
            c_2.o("", "")
        )
        // One extra event per entry status code
        when (statusCode) {
            0 -> logEventToAnalytics(
                this,
                c_2.o("", ""),
                c_2.o("", "")
            )

            5 -> logEventToAnalytics(
                this,
                c_2.o("", ""),
                c_2.o("", "")
            )

            2 -> logEventToAnalytics(
                this,
                c_2.o("", ""),
                c_2.o("", "")
            )

            3 -> logEventToAnalytics(
                this,
                c_2.o("", ""),
                c_2.o("", "")
            )
        }
        // The same joined product parameters go to both logging calls that follow.
        logEventToAnalytics(
            this,
            c_2.o("", ""),
            PurchaseLogger.joinEventParams(productId, c_2.o("", ""))
        )
        logEventOnce(
            this,
            c_2.o("", ""),
            PurchaseLogger.joinEventParams(productId, c_2.o("", ""))
        )

        EventLogger.logDualEvent(
            this,
            c_2.o("", ""),
            c_2.o("", "")
        )
    }


    /**
     * Dismisses only a dialog that is currently showing and then drops the reference, so repeated
     * calls do nothing; any exception from dismiss is printed rather than rethrown.
     */
    fun dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /** Read (unused) by the Java copies of this screen's lambdas, as DisInstructionActivity's. */
        const val INITIAL_STATE = 0
    }
}
