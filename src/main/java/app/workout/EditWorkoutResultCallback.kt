/*
 * Handles results returned to the workout editor, which differ by mode. Mode 0 takes a single
 * edited action from the result intent and writes it back into the editor's list at the returned
 * index. Every other mode reads the replacement held in ExerciseSession.actionList. It swaps that
 * action into the selected row and rebuilds the session workout from the updated list. It then
 * shows a success toast and schedules a delayed follow-up task. Both paths do nothing unless the
 * result code is RESULT_OK.
 */
package app.workout

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.data.vo.ActionListVo
import com.bumptech.glide.c_2
import tasks.ActivityTask
import toast.AppStateHolder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity

class EditWorkoutResultCallback(
        private val activity: EditWorkoutActivity,
        private val mode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // The index defaults to -1 when the extra is absent.
                        val index = data.getIntExtra(c_2.o("", ""), -1)
                        val action = data.getSerializableExtra(c_2.o("", "")) as? ActionListVo
                        if (action != null) {
                            val list = activity.getCurrentActions()
                            // The ActionListKey's size comes from the action's time, so the row
                            // reflects the edited duration.
                            list[index] = ActionListKey(item = action, size = action.time)
                            val adapter = activity.actionAdapter
                            adapter.items = list
                            // A full refresh is used here because the whole item list is
                            // reassigned.
                            adapter.notifyDataSetChanged()
                            activity.updateButtons()
                            SharedListHolder.pending
                        }
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val adapter = activity.actionAdapter
                    try {
                        // The replacement comes from shared session state rather than the result
                        // intent.
                        val actionList = ExerciseSession.actionList
                        if (actionList != null) {
                            // Clearing first leaves only the selected row highlighted before it is
                            // redrawn.
                            activity.adapter.highlightedPositions.clear()
                            activity.adapter.highlightedPositions.add(activity.selectedIndex)
                            adapter.notifyItemChanged(activity.selectedIndex)
                            // The swap happens only if the current workout already has exercise
                            // data for the replacement's action id. Otherwise the row is
                            // highlighted but its contents stay the same.
                            if (activity.workout.exerciseVoMap[ExerciseSession.actionList!!.actionId] != null) {
                                val vo = ActionListVo()
                                vo.actionId = actionList.actionId
                                // The new entry uses the replacement's id as its source id, so it
                                // no longer refers to the action it replaced.
                                vo.srcActionId = actionList.actionId
                                vo.time = ExerciseSession.actionList!!.time
                                vo.unit = ExerciseSession.actionList!!.unit
                                vo.rest = ExerciseSession.actionList!!.rest
                                val list = activity.getCurrentActions()
                                list[activity.selectedIndex] = ActionListKey(item = vo, size = vo.time)
                                activity.adapter.highlightedPositions.add(activity.selectedIndex)
                                adapter.items = list
                                // The workout is rebuilt from the updated list and stored in the
                                // session first, so the activity and the session share the same
                                // instance.
                                val newWorkout = activity.workout.copy(list)
                                ExerciseSession.workout = newWorkout
                                activity.workout = ExerciseSession.workout
                                adapter.notifyItemChanged(activity.selectedIndex)
                                val string = activity.getString(2131953136)
                                AppStateHolder.showToast(R.drawable.icon_toast_success, activity, string)
                                // ActivityTask runs 3000 ms later, after the toast has been
                                // visible for a while.
                                activity.binding.contentView.postDelayed(
                                        ActivityTask(activity, 17),
                                        3000
                                )
                                SharedListHolder.pending
                                val selectedIndex = activity.selectedIndex
                                // The changed row's position is recorded in the shared pending
                                // list.
                                SharedListHolder.pending.add(selectedIndex)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception during the swap is printed and ignored, so the editor
                        // stays open with whatever was already applied.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
