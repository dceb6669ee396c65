package app.plan.ui

import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SelectTrainPlanBinding
import finder.ContentViews
import finder.ViewFinder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.SelectTrainPlanRecyclerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar

/**
 * Binds the plan chooser's layout (the role app.workout.ViewBindingFactory plays for it, kind 15):
 * its app bar and plan list. A view the layout lacks fails with its id's name.
 */
class PlanBindingFactory(val arity: Int, val kind: Int) : (Any) -> Any {
    override fun invoke(receiver: Any): Any {
        val rootView = ContentViews.getRootContentView(receiver as ComponentActivity)
        return SelectTrainPlanBinding(rootView as ConstraintLayout,
            find<CommonAppBar>(R.id.appBar, rootView), find<SelectTrainPlanRecyclerView>(R.id.planList, rootView))
    }

    private fun <T : View> find(id: Int, rootView: View): T {
        @Suppress("UNCHECKED_CAST")
        return ViewFinder.findChild(id, rootView) as T?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
