/*
 * Handles clicks for the ready screen, choosing the action by type, and each branch stops early
 * when fragment.w() is false. Types 0 and the default call a reminder prompt on the activity, if
 * it is a DoActionActivity, and post ActionCommandEvent(0) to the default EventBus. Types 1 and 2
 * open a DoActionDialogFragment whose arguments carry 3 or 2. They pass SheetVisibilityListener
 * type 0 or 1 to show(). Type 2 also logs an analytics event first.
 */
package actioninfo

import app.workout7.AppUtilities
import android.os.Bundle
import android.view.View
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.c_2
import app.player.DoActionDialogFragment
import events.ActionCommandEvent
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

class ClickCallback(
    private val fragment: ReadyFragment,
    private val type: Int
) : (Any) -> Unit {
    override fun invoke(view: Any) {
        when (type) {
            0 -> {
                // The cast throws unless type 0 is used with a TextView.
                view as TextView
                if (!fragment.w()) return
                (fragment.l() as? DoActionActivity)?.reminderFlags?.showLevelPrompt(fragment.V())
                EventBus.getDefault().post(ActionCommandEvent(0))
            }

            1 -> {
                view as View
                if (!fragment.w()) return
                // This cast throws if the hosting activity is not a DoActionActivity.
                val activity = fragment.U() as DoActionActivity
                DoActionDialogFragment().apply {
                    Y(Bundle().apply {
                        putInt(c_2.o("", ""), 3)
                    })
                }.show(fragment.U().supportFragmentManager, SheetVisibilityListener(fragment, 0))
            }

            2 -> {
                view as View
                if (!fragment.w()) return
                AppUtilities.logEventToAnalytics(
                    fragment.U() as DoActionActivity,
                    c_2.o("", ""),
                    c_2.o("", "")
                )
                DoActionDialogFragment().apply {
                    // The int 2 here, and 3 for type 1, are the only differences between the two
                    // dialog arguments.
                    Y(Bundle().apply {
                        putInt(c_2.o("", ""), 2)
                    })
                }.show(fragment.U().supportFragmentManager, SheetVisibilityListener(fragment, 1))
            }

            else -> {
                view as View
                if (!fragment.w()) return
                (fragment.l() as? DoActionActivity)?.reminderFlags?.showStartPrompt(fragment.V())
                EventBus.getDefault().post(ActionCommandEvent(0))
            }
        }
    }
}
