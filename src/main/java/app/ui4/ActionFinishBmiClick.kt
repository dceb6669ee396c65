package app.ui4

import app.dialog3.BmiSetDialog
import app.dialog3.ValueChangeListener
import app.weight2.WeightUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.BMIMergerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ScrollStateListener

/**
 * The finish screen's BMI card "Edit" (kind 17 of app.player.callback.MultiplexHandler's name): opens the BMI dialog
 * (height and weight); its OK stores the weight (lb), height (cm) and height unit; when it closes the card shows the BMI again.
 */
class ActionFinishBmiClick(val activity: ActionFinishActivity, val kind: Int) : ScrollStateListener {
    override fun accept() {
        val dialog = BmiSetDialog(activity)
        dialog.listener = ValueChangeListener { heightUnit, height, weight ->
            WeightUtils.saveWeightNow(weight)
            WeightUtils.setLastInputHeight(height.toFloat())
            WeightUtils.setHeightUnitAndSync(heightUnit)
        }
        dialog.setOnDismissListener { activity.findViewById<BMIMergerView>(R.id.bmiMergerView)?.refreshBmi() }
        dialog.show()
    }
}
