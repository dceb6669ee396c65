package app.binding

import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import finder.ContentViews
import finder.ViewFinder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Binds the workout history screen's layout (the role kind 9 of app.workout.ViewBindingFactory plays for
 * HistoryActivity). A view the layout lacks fails with its id's name.
 */
class HistoryBindingFactory(val arity: Int, val kind: Int) : (Any) -> Any {
    override fun invoke(receiver: Any): Any {
        val rootView = ContentViews.getRootContentView(receiver as ComponentActivity)
        return ActivityHistoryBinding(
            rootView,
            find<ImageView>(R.id.imageView, rootView),
            find<RecyclerView>(R.id.rcFileList, rootView),
            find<View>(R.id.historyCalenderLayout, rootView),
        )
    }

    private fun <T : View> find(id: Int, rootView: View): T {
        @Suppress("UNCHECKED_CAST")
        return ViewFinder.findChild(id, rootView) as T?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
