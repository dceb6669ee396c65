package app.iap2

import android.app.ProgressDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.notice.Notice
import app.notice.PendingNotice
import app.workout4.EventLogger
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch
import toast.ErrorToast
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity

// The discount paywall's steps (the bodies the Java copies DisIapActionRunner, DisIapLoadAction,
// DisIapLoadingCoroutine and DisIapStatusCoroutine hold for another version of DisIapActivity).

/** [restore] false: buys the offer through the gate; true: asks billing for earlier purchases (a buyer goes on). */
internal suspend fun DisIapActivity.runCheckout(restore: Boolean) {
    if (!restore) {
        EventLogger.logDualEvent(this, c_2.o("", ""), c_2.o("", ""))
        var bought = false
        IapManager.launchPurchase(
            this, viewModel.uiStateFlow.value.productId, null, PurchaseLogger.resolveLabel(statusCode), false,
            { bought = IapManager.hasAnyPurchase() }, {}, {},
        )
        if (bought) finishAsBuyer(true)
        return
    }
    dismissProgressDialog()
    progressDialog = ProgressDialog.show(this, null, getString(R.string.billing_services_unavailable))
    progressDialog?.setCancelable(true)
    IapManager.checkPurchases(this)
    dismissProgressDialog()
    if (IapManager.hasAnyPurchase()) finishAsBuyer(false) else ErrorToast.showErrorToastRes(this, R.string.no_subscription_found)
}

/** The premium user goes on: the purchase is logged when new, the opener gets RESULT_OK, the thanks message shows. */
private suspend fun DisIapActivity.finishAsBuyer(newPurchase: Boolean) {
    lifecycle.withResumed {
        if (newPurchase) logPurchaseSuccess()
        PendingNotice.current = Notice("*", getString(R.string.sub_subscribed))
        if (statusCode == 2 || statusCode == 3 || statusCode == 5) setResult(-1)
        finish()
    }
}

internal fun DisIapActivity.onScreenShown() {
    if (statusCode == 2) EventLogger.logEvent(this, c_2.o("", ""))
}

/** The close button: logged, then the paywall closes. */
internal fun DisIapActivity.handleStatus() {
    EventLogger.logDualEvent(this, c_2.o("", ""), c_2.o("", ""))
    finish()
}

internal fun DisIapActivity.launchCheckout(restore: Boolean) = launchPurchase(restore)
