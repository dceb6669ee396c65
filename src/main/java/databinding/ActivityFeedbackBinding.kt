/*
 * Wraps an already inflated feedback layout: bind casts the view to LinearLayout and looks up the
 * app bar, the text box and the submit button by id.
 */
package databinding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar

/** Binding of activity_feedback: the app bar, the feedback text box and its submit button. */
class ActivityFeedbackBinding(
    private val rootView: LinearLayout,
    val toolbar: CommonAppBar,
    val etAbcdwordContent: EditText,
    val tvSubmitEnable: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each lookup ends in !!, so a layout missing any of the three ids throws a
         * NullPointerException instead of giving a binding with a null field.
         */
        @JvmStatic
        fun bind(view: View): ActivityFeedbackBinding = ActivityFeedbackBinding(
            view as LinearLayout, view.findViewById<CommonAppBar>(R.id.toolbar)!!,
            view.findViewById<EditText>(R.id.etAbcdwordContent)!!, view.findViewById<TextView>(R.id.tvSubmitEnable)!!
        )
    }
}
