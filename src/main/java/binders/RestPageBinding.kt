/*
 * Wraps a rest-page root view. Each view property is looked up by id once, when the binding is
 * built, and getRoot hands back that same root.
 */
package binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DashBgProgressBar

/** The views of the rest page (layout fragment_do_action_rest_new) that actioninfo.RestFragment reads. */
class RestPageBinding(private val rootView: View) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Each lookup casts to a non-null type, so construction throws if the root lacks any of these
     * ids or holds a view of another type there.
     */
    val ivBg: ImageView = rootView.findViewById<View>(R.id.iv_bg) as ImageView
    val tvStartRest: TextView = rootView.findViewById<View>(R.id.tv_start_rest) as TextView
    val tvRestTime: TextView = rootView.findViewById<View>(R.id.tv_rest_time) as TextView
    val dotProgressBar: DashBgProgressBar = rootView.findViewById<View>(R.id.dot_progress_bar) as DashBgProgressBar
}
