/*
 * Ends a purchase flow on IAPActivity. When showMessage is set, it first logs the activity's
 * product through both AppUtilities loggers. It then stores a Message built from a string resource
 * in AppStateHolder. Finally it either reopens the paywall or ends the activity.
 */
package app.iap2

import android.app.Activity
import app.messages.AppStateHolder
import app.messages.Message
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import com.facebook.appevents.j_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity

class IapResultAction(
    val showMessage: Boolean,
    val activity: IAPActivity,
    val mode: Int,
) : () -> Unit {

    override fun invoke() {
        if (showMessage) {
            val source = c_2.o("", "")
            val params = PurchaseLogger.productParams(source, activity.productId)
            AppUtilities.logEvent(activity, c_2.o("", ""), params)
            AppUtilities.logAnalytics(activity, c_2.o("", ""), params)
        }

        val s = activity.getString(2131953648)
        AppStateHolder.msg = Message("*", s)

        // Mode 1 keeps the activity open and shows the paywall. Mode 2 sets RESULT_OK and posts
        // with false before finishing. Any other mode posts without it and finishes.
        if (mode == 1) {
            activity.showPaywall()
        } else {
            if (mode == 2) {
                activity.setResult(Activity.RESULT_OK)
                j_2.J()
                    .post(c_2.o("", ""), false)
            } else {
                j_2.J().post(c_2.o("", ""))
            }
            activity.finish()
        }
    }
}
