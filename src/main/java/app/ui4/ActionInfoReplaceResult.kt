package app.ui4

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.data.vo.ActionListVo
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

/** The exercise info screen's answer from the replace screen: the chosen exercise is shown in the old one's place. */
class ActionInfoReplaceResult(private val activity: ActionInfoActivity, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val action = result.data?.getSerializableExtra(c_2.o("", "")) as? ActionListVo ?: return
        activity.currentAction = action
        activity.refreshContent()
    }
}
