/*
 * Wraps an inflated settings layout: bind casts the root to LinearLayout and looks up the app bar,
 * two buttons, a switch and a text view by id.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar

/** Binding of activity_google_fit_tmp: the app bar, the sync row with its switch, the info text and the connect button. */
class ActivityGoogleFitTmpBinding(
    private val rootView: LinearLayout,
    val appBar: CommonAppBar,
    val primaryButton: View,
    val fitSwitch: SwitchCompat,
    val infoText: TextView,
    val secondaryButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The two buttons are typed only as View, so any widget class in the layout fits them. The
         * switch is requested as SwitchCompat and the info text as TextView, and a missing id
         * throws a NullPointerException from !!.
         */
        @JvmStatic
        fun bind(view: View): ActivityGoogleFitTmpBinding = ActivityGoogleFitTmpBinding(
            view as LinearLayout, view.findViewById<CommonAppBar>(R.id.appBar)!!, view.findViewById<View>(R.id.primaryButton)!!,
            view.findViewById<SwitchCompat>(R.id.fitSwitch)!!, view.findViewById<TextView>(R.id.infoText)!!,
            view.findViewById<View>(R.id.secondaryButton)!!
        )
    }
}
