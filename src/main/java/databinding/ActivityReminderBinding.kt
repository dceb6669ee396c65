/*
 * Wraps an inflated reminder layout: bind casts the root to LinearLayout and finds the list and
 * the two buttons by id.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Binding of activity_reminder: the reminder list and its add / cancel buttons. */
class ActivityReminderBinding(
    private val rootView: LinearLayout,
    val flRoot: LinearLayout,
    val rvList: RecyclerView,
    val tvAdd: TextView,
    val tvCancel: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ActivityReminderBinding {
            val root = view as LinearLayout
            // flRoot is the root itself, passed twice with no separate lookup, so getRoot and
            // flRoot return the same view.
            return ActivityReminderBinding(root, root, view.findViewById<RecyclerView>(R.id.rvList)!!,
                view.findViewById<TextView>(R.id.tvAdd)!!, view.findViewById<TextView>(R.id.tvCancel)!!)
        }
    }
}
