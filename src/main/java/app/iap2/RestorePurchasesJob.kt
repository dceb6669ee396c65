package app.iap2

import android.app.ProgressDialog
import app.coroutines.AppUtils
import billing.BillingStore
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2

/**
 * Restores purchases for [activity]. Shows a cancelable progress dialog,
 * initialises billing and, when [IapManager.hasAnyPurchase] is true, restores
 * the first stored product id with [purchaseType]; otherwise shows a message.
 */
class RestorePurchasesJob(
    private val activity: IAPActivityV2,
    private val purchaseType: Int
) {
    fun execute() {
        activity.resetState()
        activity.progressDialog = ProgressDialog.show(
            activity, null, activity.getString(R.string.please_wait)
        )
        activity.progressDialog?.setCancelable(true)
        IapManager.initSubscriptions(activity)
        activity.resetState()
        try {
            val hasPurchases = IapManager.hasAnyPurchase()
            if (hasPurchases) {
                val data = BillingStore.getPurchaseData()
                val firstSku = (data.purchaseList as ArrayList<String>).firstOrNull()
                activity.restorePurchase(
                    purchaseType, firstSku ?: "", false
                )
            } else {
                AppUtils.showErrorToastRes(activity, R.string.no_subscriptions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
