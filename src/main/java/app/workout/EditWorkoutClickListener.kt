package app.workout

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity

/** The edit-workout toolbar's text button ([kind] 1): saves the edited list, as the Save button does. */
class EditWorkoutClickListener(private val activity: EditWorkoutActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.lifecycleScope.launch { saveEditedWorkout(activity) }
    }
}
