package app.ui4

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.data.vo.ActionListVo
import app.coroutines.WorkoutUtils
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity

/**
 * The info screen's buttons: 0 save (the edited exercise and its place go back to the caller), 1 replace (opens
 * the replace screen, by class name until it joins), 2 continue (close), 3 reset (the exercise as it came).
 */
class ActionInfoClicks(private val kind: Int, private val activity: ActionInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = (activity.editTimeMaxValueLazy.value as Number).toInt()
        when (kind) {
            0 -> {
                val intent = Intent()
                intent.putExtra(c_2.o("", ""), activity.currentAction)
                intent.putExtra(c_2.o("", ""), position)
                activity.setResult(-1, intent)
                activity.onBackPressed()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val launcher = activity.cancellableLazy.value as ActivityResultLauncher<Intent>
                ReplaceExerciseActivity.selectedAction = activity.currentAction
                val intent = Intent().setClassName(activity, REPLACE_SCREEN)
                intent.putExtra(c_2.o("", ""), activity.currentAction)
                intent.putExtra(c_2.o("", ""), position)
                launcher.launch(intent)
            }
            2 -> activity.onBackPressed()
            else -> {
                activity.currentAction = WorkoutUtils.copyAction(activity.originActionLazy.value as ActionListVo)
                activity.playerTimer?.release()
                activity.playerTimer = null
                activity.refreshContent()
            }
        }
    }

    companion object {
        const val REPLACE_SCREEN =
            "weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity"
    }
}
