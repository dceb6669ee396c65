/*
 * Lets the user reorder the edit-workout activity's exercise rows by dragging them vertically.
 * Each accepted move swaps the two entries in the activity's currentActions and reports the move
 * to its actionAdapter, so the list and the adapter stay in the same order. It then refreshes the
 * activity's buttons.
 */
package app.workout

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity

class EditWorkoutTouchCallback(private val activity: EditWorkoutActivity) : ItemTouchHelper.Callback() {

    // drag up and down only, no swipe
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    // a dragged row takes the place of the row it is moved over
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // A position of -1 (RecyclerView.NO_POSITION) means the holder is not bound to the
        // adapter, so the move is refused and nothing changes.
        if (from < 0 || to < 0) return false
        java.util.Collections.swap(activity.currentActions, from, to)
        activity.actionAdapter.notifyItemMoved(from, to)
        activity.updateButtons()
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
    }
}
