package app.daylist

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

/** The result of a screen the day list opened (the role of androidx' ActivityResultCallback object, kind 5): on OK the day's exercises load again. */
class DayListResult(private val activity: DayTrainListActivity, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) activity.lifecycleScope.launch { activity.fetchWorkout() }
    }
}
