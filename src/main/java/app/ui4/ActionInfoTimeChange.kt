package app.ui4

import androidx.lifecycle.data.vo.ActionListVo
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

/** The time editor's change on the exercise info screen: the edited exercise is shown with its new time. */
class ActionInfoTimeChange(private val activity: ActionInfoActivity, val kind: Int) : (Int, ActionListVo) -> Unit {
    override fun invoke(position: Int, action: ActionListVo) {
        activity.currentAction = action
        activity.updateTimeEditor()
        activity.updateActionButtons()
    }
}
