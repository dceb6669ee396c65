package listeners

import sheet.WeightCallback
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyProfileActivity

/** The weight picker of the profile screen: the weight is saved by the picker; the card shows it. */
class WeightInputListener(val activity: MyProfileActivity) : WeightCallback {
    override fun onSelect(weight: Double, unit: Int) {
        activity.binding.profileView.refresh()
    }
}
