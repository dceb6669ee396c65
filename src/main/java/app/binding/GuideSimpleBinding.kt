package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

/**
 * The views of the simple guide (layout activity_user_guide_simple), as app.workout.ViewBindingFactory's kind 26
 * builds them (it names this class GuideBubbleBinding): the ad slot and its divider, the close layer over the back
 * icon, the two Next buttons (big and small, both disabled until a goal is picked: [firstButton]/[speechButton] and
 * [secondButton]/[speechHint]), the tap-catcher over the screen, the goal page's container, the two "pick a goal"
 * bubbles and Skip.
 */
class GuideSimpleBinding(
    private val rootView: ConstraintLayout,
    val adContainer: FrameLayout,
    val speechContainer: View,
    val closeButton: Layer,
    val firstButton: DJRoundTextView,
    val secondButton: DJRoundTextView,
    val overlay: FrameLayout,
    val fragmentContainer: FrameLayout,
    val hintView: ConstraintLayout,
    val altHintView: ConstraintLayout,
    val thirdButton: AppCompatTextView,
) : ViewBinding {
    val speechButton: TextView get() = firstButton
    val speechHint: TextView get() = secondButton
    val hintLayout: TextView? get() = hintView.findViewById(R.id.tvBubble)
    val altHintLayout: ImageView? get() = altHintView.findViewById(R.id.ivBubble)

    override fun getRoot(): ConstraintLayout = rootView
}
