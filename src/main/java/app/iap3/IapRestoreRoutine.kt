/*
 * Restores purchases from the paywall activity. It shows a cancelable restoring dialog and
 * initializes subscriptions through IapManager. Then it either tracks and finishes the activity
 * with the first stored purchase entry or shows a not-purchased error toast.
 */
package app.iap3

import android.app.ProgressDialog
import app.coroutines.showErrorToastRes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3.Companion.trackAndFinish
import app.iap2.IapManager
import billing.BillingStore
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3

class IapRestoreRoutine(
    private val activity: IapActivityV3
){
    fun run() {
        // Clears any earlier dialog so that only one is held in progressDialog.
        activity.dismissProgressDialog()
        activity.progressDialog = ProgressDialog.show(
            activity, null, activity.getString(R.string.restoring)
        )
        activity.progressDialog?.setCancelable(true)
        IapManager.initSubscriptions(activity)
        activity.dismissProgressDialog()

        // Exceptions in this block are printed and swallowed, which leaves the activity open with
        // no toast.
        try {
            if (IapManager.hasAnyPurchase()) {
                val purchaseList = BillingStore.getPurchaseData().purchaseList
                val firstString = (purchaseList as ArrayList<String>).firstOrNull()

                activity.trackAndFinish(firstString ?: "", 4, false)
            } else {
                activity.showErrorToastRes(R.string.message_not_purchased)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
