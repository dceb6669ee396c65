/*
 * Holds the root and the two text buttons of the guide's back-confirm dialog. It has no bind or
 * inflate, so the caller finds the views and passes them to the constructor.
 */
package databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

// View binding of res/layout/dialog_guide_back_confirm.xml (written by hand from the layout).
class DialogGuideBackConfirmBinding(
    private val rootView: DJRoundConstraintLayout,
    val backBtn: DJRoundTextView,
    val skipBtn: DJRoundTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
