package app.ui4

import app.dialog3.BmiSetDialog
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.BMIMergerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ScrollStateListener

/**
 * The finish screen's BMI card "Edit" (kind 17 of app.player.callback.MultiplexHandler's name): opens the BMI dialog
 * (height and weight), which stores what the user picks; when it closes the card shows the BMI again.
 */
class ActionFinishBmiClick(val activity: ActionFinishActivity, val kind: Int) : ScrollStateListener {
    override fun accept() {
        val dialog = BmiSetDialog(activity)
        dialog.setOnDismissListener { activity.findViewById<BMIMergerView>(R.id.bmiMergerView)?.refreshBmi() }
        dialog.show()
    }
}
