/*
 * Turns an activity result into a plan-page event; every result but a kind-8 RESULT_OK is dropped.
 */
package ah

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import or.PlanEvent
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.dis.PlanInstructionActivity

/** Result callbacks by kind; kind 8: the plan page's paywall came back paid. */
class ResultCallback(private val owner: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The owner is cast to PlanInstructionActivity here, so kind 8 must be created with that
        // activity as its owner.
        if (kind == 8 && result.resultCode == Activity.RESULT_OK) {
            (owner as PlanInstructionActivity).viewModel.sendEvent(PlanEvent.PurchaseSuccess)
        }
    }
}
