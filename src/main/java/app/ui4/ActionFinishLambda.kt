/*
 * Handles clicks on the finish screen according to a numeric kind fixed at construction. Kind 0
 * just goes back. Kind 1 logs two analytics events and goes back. Any other kind logs the same
 * events and then opens ActionHelper instead of going back. The same instance serves as a
 * View.OnClickListener and as a one-argument function, and onClick delegates to invoke.
 */
package app.ui4

import android.view.View
import android.widget.ImageView
import app.actions.ActionHelper
import app.workout4.EventLogger
import app.workout7.AppUtilities
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipLinearLayout
import kotlin.Unit

class ActionFinishLambda(val activity: ActionFinishActivity, val kind: Int) : Function1<Any?, Any?>, View.OnClickListener {

    override fun onClick(v: View) { invoke(v) }

    public override fun invoke(clicked: Any?): Any? {

        val activity = this.activity
        if (kind != 0) {
            if (kind != 1) {
                // The cast and both reminderItem!! reads throw if the clicked view is another type
                // or the activity has no reminder item.
                val layoutTitleBar = clicked as DJRoundClipLinearLayout


                val eventKey: String = EventLogger.formatEventKey(
                    activity.reminderItem!!.kind,
                    activity.reminderItem!!.startTime
                )

                AppUtilities.logEventToAnalytics(activity.getActivity(), com.bumptech.glide.c_2.o("", ""), eventKey)
                AppUtilities.logEventOnce(activity.getActivity(), com.bumptech.glide.c_2.o("", ""), eventKey)

                // This branch returns here, so onBackPressed at the end is reached only for kinds
                // 0 and 1.
                ActionHelper.open(activity.getActivity())


                return Unit
            }
            val layoutTitleBar2 = clicked as DJRoundClipLinearLayout


            val eventKey2: String = EventLogger.formatEventKey(
                activity.reminderItem!!.kind,
                activity.reminderItem!!.startTime
            )

            AppUtilities.logEventToAnalytics(activity.getActivity(), com.bumptech.glide.c_2.o("", ""), eventKey2)
            AppUtilities.logEventOnce(activity.getActivity(), com.bumptech.glide.c_2.o("", ""), eventKey2)
        } else {
            val imgLeftView = clicked as ImageView
        }
        activity.onBackPressed()

        return Unit
    }
}
