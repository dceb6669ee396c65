package app.binding

import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import finder.ContentViews
import finder.ViewFinder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.StatusBarView

/**
 * Binds the workout catalog screens' layouts (the role app.workout.ViewBindingFactory plays for them): [kind] 14
 * the rest day. A view the layout lacks fails with its id's name.
 */
class CatalogBindingFactory(val arity: Int, val kind: Int) : (Any) -> Any {
    override fun invoke(receiver: Any): Any {
        val rootView = ContentViews.getRootContentView(receiver as ComponentActivity)
        return when (kind) {
            14 -> {
                val appBar = find<CommonAppBar>(R.id.commonAppBar, rootView)
                val button = find<AppCompatTextView>(R.id.finishView, rootView)
                find<Guideline>(R.id.guideline, rootView)
                val restIcon = find<View>(R.id.restIcon, rootView)
                find<StatusBarView>(R.id.statusBarView, rootView)
                RestDayBinding(rootView as ConstraintLayout, appBar, button, restIcon)
            }
            else -> throw IllegalArgumentException("no catalog binding of kind $kind")
        }
    }

    private fun <T : View> find(id: Int, rootView: View): T {
        @Suppress("UNCHECKED_CAST")
        return ViewFinder.findChild(id, rootView) as T?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
