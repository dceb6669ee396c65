/*
 * Handles clicks on the action info screen, with kind choosing one of four actions: return the
 * edited action as an OK result, open the replace-exercise screen, go back, or reset to the
 * original action.
 */
package app.ui4

import android.content.Intent
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.data.vo.ActionListVo
import app.coroutines.WorkoutUtils
import app.workout.ExerciseCache
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

class ActionInfoClickHandler(
    private val kind: Int,
    private val activity: ActionInfoActivity
) : (Any?) -> Unit {

    /**
     * Any kind other than 0, 1 or 2 resets the action; each branch casts arg to the view type it
     * expects and throws ClassCastException on another type.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> invoke1(arg)
            1 -> invoke2(arg)
            2 -> invoke3(arg)
            else -> invoke4(arg)
        }
    }

    /**
     * Sends the current action and editTimeMaxValueLazy's number back with result code -1
     * (Activity.RESULT_OK), then leaves through onBackPressed.
     */
    private fun invoke1(arg: Any?) {
        val view = arg as DJRoundTextView
        val b = activity
        val intent = Intent()
        intent.putExtra(com.bumptech.glide.c_2.o("", ""),
            b.currentAction
        )
        intent.putExtra(com.bumptech.glide.c_2.o("", ""),
            (b.editTimeMaxValueLazy.value as Number).toInt()
        )
        b.setResult(-1, intent)
        b.onBackPressed()
    }

    private fun invoke2(arg: Any?) {
        val layout = arg as LinearLayout
        val b = activity
        val launcher = b.cancellableLazy.value as ResultLauncher<Intent>
        val p1 = b.currentAction
        val p2 = (b.editTimeMaxValueLazy.value as Number).toInt()
        // ReplaceExerciseActivity gets its input through these ExerciseCache fields, not intent
        // extras, so they must be set before the launch.
        ExerciseCache.actionList = p1
        ExerciseCache.selectedId = p2
        launcher.launch(Intent(b, ReplaceExerciseActivity::class.java))
    }

    private fun invoke3(arg: Any?) {
        val view = arg as AppCompatTextView
        val b = activity
        b.onBackPressed()
    }

    private fun invoke4(arg: Any?) {
        val view = arg as DJRoundTextView
        val b = activity
        b.currentAction = WorkoutUtils.copyAction(
            b.originActionLazy.value as ActionListVo
        )
        // The player timer is released and dropped before refreshContent runs on the reset action.
        b.playerTimer?.release()
        b.playerTimer = null
        b.refreshContent()
    }
}
