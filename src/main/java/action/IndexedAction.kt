package action

import app.weight2.WeightUtils
import sheet.WeightCallback
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyProfileActivity

/** The target-weight picker of the profile screen (kind 23): the picked weight becomes the goal and shows. */
class IndexedAction(val activity: MyProfileActivity, val kind: Int) : WeightCallback {
    override fun onSelect(weight: Double, unit: Int) {
        WeightUtils.setWeightGoal(weight.toFloat())
        activity.binding.profileView.refresh()
    }
}
