/*
 * Holds the views of one screen layout so callers reach them without further lookups. inflate
 * builds the layout with no parent, so the caller must attach the root itself, and then looks up
 * each child once.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Binding of activity_facebook_find_data: the top bar with its close icon, the icon, the notice, the tip, the button. */
class ActivityFacebookFindDataBinding(
    val rootLayout: ConstraintLayout,
    val btnConfirm: TextView,
    val ivClose: ImageView,
    val ivIcon: ImageView,
    val contentLayout: FrameLayout,
    val tvNotSupport: TextView,
    val tvSafeTip: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityFacebookFindDataBinding {
            // Some field names differ from the layout ids: btnConfirm reads btn_positive and
            // contentLayout reads top_view. A missing id throws a NullPointerException from !!,
            // and a root that is not a ConstraintLayout throws a ClassCastException.
            val view = inflater.inflate(R.layout.activity_facebook_find_data, null, false)
            return ActivityFacebookFindDataBinding(
                view as ConstraintLayout, view.findViewById(R.id.btn_positive)!!, view.findViewById(R.id.iv_close)!!,
                view.findViewById(R.id.iv_facebook)!!, view.findViewById(R.id.top_view)!!,
                view.findViewById(R.id.tv_fb_not_support)!!, view.findViewById(R.id.tv_safe_tip)!!
            )
        }
    }
}
