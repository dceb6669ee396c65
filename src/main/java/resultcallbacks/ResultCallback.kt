package resultcallbacks

import activityresult.ActivityResultHelper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Hands a result that came back to [helper]'s listener (kind 1: a screen's result). */
class ResultCallback(private val helper: ActivityResultHelper, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (kind == 1) helper.listener?.invoke(result)
    }
}
