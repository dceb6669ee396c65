package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import finder.ContentViews
import finder.ViewFinder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishBMIView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishDataView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishTimeReminderView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishTopView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishWeightView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.StatusBarView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipLinearLayout

/**
 * Binds the workout-finish screen's layout (the role kind 3 of app.workout.ViewBindingFactory plays for it), with
 * the same ids. A view the layout lacks fails with its id's name.
 */
class ActionFinishBindingFactory(val arity: Int, val kind: Int) : (Any) -> Any {
    override fun invoke(receiver: Any): Any {
        val rootView = ContentViews.getRootContentView(receiver as ComponentActivity)
        if (kind != 3) throw IllegalArgumentException("no finish binding of kind $kind")
        return ActionFinishBinding(
            rootView as ConstraintLayout,
            find<ActionFinishBMIView>(R.id.actionFinishBMIView, rootView),
            find<ActionFinishDataView>(R.id.actionFinishDataView, rootView),
            find<ActionFinishTimeReminderView>(R.id.actionFinishTimeReminderView, rootView),
            find<ActionFinishTopView>(R.id.actionFinishTopView, rootView),
            find<ActionFinishWeightView>(R.id.actionFinishWeightView, rootView),
            find<FrameLayout>(R.id.adContainer, rootView),
            find<LinearLayout>(R.id.appBarPanel, rootView),
            find<View>(R.id.button_cover, rootView),
            find<View>(R.id.button_top_shadow, rootView),
            find<ImageView>(R.id.closeView, rootView),
            find<DJRoundClipLinearLayout>(R.id.finishView, rootView),
            find<NestedScrollView>(R.id.scrollview, rootView),
            find<StatusBarView>(R.id.statusBarView, rootView),
        )
    }

    private fun <T : View> find(id: Int, rootView: View): T {
        @Suppress("UNCHECKED_CAST")
        return ViewFinder.findChild(id, rootView) as T?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
