package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The views of the simple guide (layout activity_user_guide_simple, kind 26 of app.workout.ViewBindingFactory):
 * the close icon, the goal page's container, the two Next buttons (big and small, both disabled until a goal is
 * picked: [firstButton]/[speechButton] and [secondButton]/[speechHint]), Skip, the ad slot and its divider, the
 * tap-catcher over the screen and the two "pick a goal" bubbles.
 */
class GuideSimpleBinding(
    val root: FrameLayout,
    val closeButton: ImageView,
    val fragmentContainer: FrameLayout,
    val firstButton: TextView,
    val secondButton: TextView,
    val thirdButton: TextView,
    val speechContainer: View,
    val adContainer: FrameLayout,
    val overlay: FrameLayout,
    val hintView: LinearLayout,
    val altHintView: LinearLayout,
    val hintLayout: TextView?,
    val altHintLayout: ImageView?,
) {
    val speechButton: TextView get() = firstButton
    val speechHint: TextView get() = secondButton

    companion object {
        @JvmStatic
        fun bind(root: View): GuideSimpleBinding = GuideSimpleBinding(
            root as FrameLayout,
            root.findViewById<ImageView>(R.id.ivBack)!!,
            root.findViewById<FrameLayout>(R.id.fragment_container)!!,
            root.findViewById<TextView>(R.id.btnNext)!!,
            root.findViewById<TextView>(R.id.btnNextSmall)!!,
            root.findViewById<TextView>(R.id.tvSkip)!!,
            root.findViewById<View>(R.id.ad_divider)!!,
            root.findViewById<FrameLayout>(R.id.adContainerView)!!,
            root.findViewById<FrameLayout>(R.id.bubble_clicker)!!,
            root.findViewById<LinearLayout>(R.id.guide_done_bubble)!!,
            root.findViewById<LinearLayout>(R.id.guide_done_bubble_small)!!,
            root.findViewById<TextView>(R.id.tvBubble),
            root.findViewById<ImageView>(R.id.ivBubble),
        )
    }
}
