/*
 * Handles clicks on the action screen; the mode fixed at construction chooses the response. Mode 0
 * and every mode other than 1 and 2 show a level or start prompt through the host
 * DoActionActivity, then send ActionCommandEvent(0). Modes 1 and 2 open a DoActionDialogFragment
 * with an int argument of 3 or 2 and a DialogVisibilityListener built with 0 or 1, and mode 2 logs
 * an analytics event first.
 */
package actioninfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.player.DoActionDialogFragment
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import events.ActionCommandEvent
import app.holders.d_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

internal class DoActionClickHandler(
    private val f: DoActionFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        when (mode) {
            0 -> {
                // This cast runs before the attachment check and throws unless mode 0 is given a
                // TextView; the other modes need a View.
                v as TextView
                if (!f.isAdded) return
                (f.activity as? DoActionActivity)?.reminderFlags?.showLevelPrompt(f.requireContext())
                d_2.b().e(ActionCommandEvent(0))
            }

            1 -> {
                v as View
                if (!f.isAdded) return
                val dialog = DoActionDialogFragment()
                val bundle = Bundle()
                bundle.putInt(c_2.o("", ""), 3)
                dialog.arguments = bundle
                dialog.show(f.requireActivity().supportFragmentManager, DialogVisibilityListener(f, 0))
            }

            2 -> {
                v as View
                if (!f.isAdded) return
                AppUtilities.logEventToAnalytics(
                    f.requireContext(),
                    c_2.o("", ""),
                    c_2.o("", "")
                )
                val dialog = DoActionDialogFragment()
                val bundle = Bundle()
                bundle.putInt(c_2.o("", ""), 2)
                dialog.arguments = bundle
                dialog.show(f.requireActivity().supportFragmentManager, DialogVisibilityListener(f, 1))
            }

            else -> {
                v as View
                if (!f.isAdded) return
                (f.activity as? DoActionActivity)?.reminderFlags?.showStartPrompt(f.requireContext())
                d_2.b().e(ActionCommandEvent(0))
            }
        }
    }
}
