package app.ui4

import sheet.WeightCallback
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity

/**
 * The finish screen's weight-dialog callback (kind 19 of app.multi.MultiHandler): the dialog has stored the weight
 * and its unit; the screen's weight row shows them.
 */
class ActionFinishWeightHandler(val activity: ActionFinishActivity, val kind: Int) : WeightCallback {
    override fun onSelect(weight: Double, unit: Int) {
        activity.binding.weightView.refreshUnit()
    }
}
