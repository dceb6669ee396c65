/*
 * Waits, then loads product details for the paywall activity. run must be called from a coroutine.
 * It first posts BoolFlagC(true) to the view model, then sleeps, then hands the product id, call
 * type and purchase stage to IapManager along with two callbacks: one tracks and finishes the
 * activity, the other only finishes it.
 */
package app.iap3

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3.Companion.trackAndFinish
import app.iap2.IapManager
import app.iap2.PurchaseLogger
import app.reminder.AppStartupAction
import kotlinx.coroutines.delay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3

class IapDelayedLoadRoutine(
    private val activity: IapActivityV3,
    private val callType: String,
    private val productId: String,
    private val callback: AppStartupAction,
) {
    suspend fun run() {
        activity.viewModel.onEvent(BoolFlagC(true))
        // The matching call type waits longer before loading
        delay(
            if (callType == com.bumptech.glide.c_2.o("", "")) 4200L
            else 2000L
        )

        // Read after the delay, so the trackAndFinish callback gets the pending flag as it stands
        // when loading starts, not when run began.
        val isPending = (activity.viewModel.uiStateFlow.value as PaywallState).isPending
        val stage = PurchaseLogger.resolveLabel(activity.currentStep)
        IapManager.loadProductDetails(
            activity, productId, callType, stage, true,
            { activity.lifecycleScope.launch { activity.trackAndFinish(productId, discount = isPending) } },
            { activity.finish() },
            callback,
        )
    }
}
