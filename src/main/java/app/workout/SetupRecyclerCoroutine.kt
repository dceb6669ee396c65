/*
 * Loads the workout off the main thread, then wires up the edit list. It attaches a drag helper to
 * the RecyclerView, registers a lifecycle-observing WorkoutEditAdapter for ActionListKey rows, and
 * sets the current actions as the list items. It stops before any wiring if loading left no
 * workout or action list.
 */
package app.workout

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notify2.MultiTypeHandler
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity

suspend fun setupRecyclerCoroutine(
    activity: EditWorkoutActivity, savedInstanceState: Bundle?
) {
    // Loading runs on Dispatchers.IO, and the rest of the function resumes in the caller's
    // context.
    withContext(Dispatchers.IO) { loadWorkoutDataCoroutine(activity, savedInstanceState) }

    if (activity.workout == null) return
    if (activity.currentActions == null) return

    val touchHelper = ItemTouchHelper(EditWorkoutTouchCallback(activity))
    val recyclerView = activity.binding.rvList
    touchHelper.attachToRecyclerView(recyclerView)

    activity.adapter = WorkoutEditAdapter(
        activity.workout, activity.workoutType.toLong(),
        EditRowMenu(activity, 0),
        MultiTypeHandler(activity, 15),
        touchHelper,
        AudioFocusCompat(activity, 3),
    )
    activity.lifecycle.addObserver(activity.adapter!!)
    activity.actionAdapter.register(ActionListKey::class.java, activity.adapter!!)
    activity.actionAdapter.items = activity.currentActions
    activity.updateButtons()
    SharedListHolder.pending.clear()
}
