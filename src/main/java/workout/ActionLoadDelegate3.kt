/*
 * Adapter delegate for the rows of the replace list: createViewHolder inflates one row and its
 * Holder looks up the four views once, then bindItem fills them from an ActionListItem each time
 * the row is bound. The exercise name comes from the view model's workout, and the check mark is
 * set by comparing the row's action id with the view model's current pick. Both are read only when
 * a row is bound, so a row shows a new pick only after it is bound again.
 */
package workout

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.workout.ActionListItem
import app.workout.AppUiHelper
import app.workout.ExerciseActionViewModel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The replace list's exercise rows: picture, name, suggestion label, and a check on the current pick. */
class ActionLoadDelegate3(private val viewModel: ExerciseActionViewModel, private val activity: Activity) :
    AdapterDelegate(), DefaultLifecycleObserver {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * A layout without one of these ids makes holder creation throw here, before any row is
         * bound.
         */
        val image: ImageView = view.findViewById(R.id.imageView)!!
        val name: TextView = view.findViewById(R.id.tv_action_name)!!
        val label: TextView = view.findViewById(R.id.action_label)!!
        val check: ImageView = view.findViewById(R.id.check_icon)!!
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(inflater.inflate(R.layout.item_replace_action, parent, false))

    /**
     * Expects a Holder and an ActionListItem; any other type throws a ClassCastException.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any) {
        val row = holder as Holder
        val action = (item as ActionListItem).action
        // An exercise id missing from the workout's map shows an empty name.
        row.name.text = viewModel.getWorkout().exerciseVoMap[action.actionId]?.name ?: ""
        row.label.text = item.label
        // GONE, so an empty label leaves no blank space.
        row.label.visibility = if (item.label.isEmpty()) View.GONE else View.VISIBLE
        // Only ids are compared: with a pick of id 9, only rows for id 9 show the check, and with
        // no pick none do.
        row.check.visibility =
            if (viewModel.reduce.value.action?.actionId == action.actionId) View.VISIBLE else View.GONE
        AppUiHelper.loadCachedImage(activity, action.actionId, row.image) {}
    }
}
