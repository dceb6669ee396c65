/*
 * Training-list row for an ordinary day; its only own code hands the other-day layout resource to
 * TrainProgressBaseView through getLayoutId.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MainTrainChildItemViewOtherDay(
    context: Context,
    attrs: AttributeSet?
) : TrainProgressBaseView(
    context,
    attrs
) {
    override fun getLayoutId(): Int {
        return R.layout.main_train_child_item_other_day
    }
}
