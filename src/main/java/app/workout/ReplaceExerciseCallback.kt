/*
 * Handles the replace-exercise screen's callbacks by type code. Depending on the code it closes
 * the screen, clears filters, picks a focus area, answers whether an id is selected or a row is a
 * TextKey, opens the focus-area picker, or applies the replacement. Applying writes the selected
 * exercise into EditWorkoutCache.replacingAction, sets RESULT_OK and finishes. The query cases
 * return a Boolean; all others return Unit.
 */
package app.workout

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import analytics.WorkoutEditorEventLogger
import com.bumptech.glide.c_2
import app.workout2.FocusItem
import app.workout2.TextKey
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView
import app.reminder2.ActionTimeCalculator
import app.reminder2.WorkoutHistory
import app.reminder2.WorkoutHolder
import app.coroutines.WorkoutUtils

class ReplaceExerciseCallback(private val activity: ReplaceExerciseActivity, private val type: Int) : (Any) -> Any {
    override fun invoke(it: Any): Any {
        when (type) {
            0 -> { val view = it as ImageView
                activity.finish()
            }
            1 -> { val view = it as TextView
                val vm = activity.getViewModel()
                vm.onEvent(ClearFilterEvent)
            }
            2 -> { val view = it as DJRoundTextView
                val vm = activity.getViewModel()
                // Nothing happens unless an exercise is selected and an action is waiting to be
                // replaced.
                val selected = (vm.uiState.value as ReplaceExerciseUiState).selectedAction ?: return Unit
                val workout = EditWorkoutCache.replacingAction ?: return Unit
                // Any exception is swallowed, so the activity stays open without a result, and
                // fields already written to the action keep their new values.
                try {
                    WorkoutEditorEventLogger.logEvent(activity, c_2.o("", ""), "${workout.actionId}|${selected.actionId}")
                    WorkoutHistory.instance.recordReplacement(workout.actionId, selected.actionId)
                    // This is computed before the fields below are overwritten, so the calculator
                    // receives the old action alongside the new one.
                    val time = ActionTimeCalculator.calculateTime(workout, selected)
                    workout.actionId = selected.actionId
                    workout.srcActionId = selected.actionId
                    workout.time = time
                    workout.unit = selected.unit
                    val ex = WorkoutHolder.load(null, false)
                        .getExerciseVoMap()[selected.actionId]
                    // alternating exercises keep an even count
                    if (ex != null && !WorkoutUtils.isTimedAction(workout) && ex.alternation) {
                        // Integer division rounds an odd count down to an even one, for example 15
                        // / 2 * 2 = 14.
                        workout.time = workout.time / 2 * 2
                    }
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } catch (e: Exception) {}
            }
            3 -> { val id = it as Int
                // Returns true only when the given id equals the selected action's id, and false
                // when nothing is selected.
                return ((activity.getViewModel().uiState.value as ReplaceExerciseUiState).selectedAction?.actionId == id)
            }
            4 -> { val pos = it as Int
                // Returns true when the adapter item at pos is a TextKey.
                return (activity.exerciseAdapter.items[pos] is TextKey)
            }
            5 -> { val item = it as FocusItem
                val vm = activity.getViewModel()
                vm.onEvent(SelectFocusEvent(item.id))
            }
            6 -> { val layout = it as CoordinatorLayout
                activity.finish()
            }
            else -> { val layout = it as DJRoundConstraintLayout
                // The picker opens with the current focus areas, level filter and type filter, and
                // contentState supplies the launcher that starts it.
                val launcher = activity.contentState.value
                val intent = Intent(activity, FocusAreaActivity::class.java)
                val s = (activity.getViewModel().uiState.value as ReplaceExerciseUiState)
                intent.putExtra(c_2.o("", ""), s.focusAreas.toIntArray())
                intent.putExtra(c_2.o("", ""), s.levelFilter)
                intent.putExtra(c_2.o("", ""), s.typeFilter)
                launcher.launch(intent)
            }
        }
        return Unit
    }
}
