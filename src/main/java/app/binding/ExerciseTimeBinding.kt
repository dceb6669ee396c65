/*
 * Holds the views of one editable exercise row, all passed in ready-made through the constructor,
 * so callers reach each child by property instead of looking it up. Nothing is inflated or checked
 * here. The row's root is a SwipeMenuLayout, and getRoot returns it as the ViewBinding root.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.SwipeMenuLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundImageView

/** Views of an edit-workout row (layout item_workout_instruction_edit), as WorkoutEditAdapter finds them. */
class ExerciseTimeBinding(
    private val rootView: SwipeMenuLayout,
    val actionMenu: AppCompatImageView,
    val actionName: TextView,
    val actionTime: TextView,
    val addButton: ImageView,
    val addButtonCover: View,
    val background: View,
    val deleteBtn: AppCompatImageView,
    val imageView: ImageView,
    val layerInfo: View,
    val lineBottom: View,
    val loadingView: LottieAnimationView,
    val lyBar: LinearLayout,
    val minusButton: DJRoundImageView,
    val minusButtonCover: View,
    val swipeMenuLayout: SwipeMenuLayout,
    val viewAction: View,
) : ViewBinding {
    /**
     * Returns the narrower SwipeMenuLayout type instead of View, which Kotlin allows when
     * overriding ViewBinding.getRoot, so callers get the swipe layout without a cast.
     */
    override fun getRoot(): SwipeMenuLayout = rootView
}
