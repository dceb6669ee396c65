package app.ui4

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ScrollStateListener

/**
 * The finish screen's BMI card "Edit" (kind 17 of app.player.callback.MultiplexHandler's name): it opens the BMI
 * dialog app.dialog3.BmiSetDialog (height and weight), which is not in the build yet; until it is, the tap is
 * ignored.
 */
class ActionFinishBmiClick(val activity: ActionFinishActivity, val kind: Int) : ScrollStateListener {
    override fun accept() {
    }
}
