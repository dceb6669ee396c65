/*
 * Training-list row for a rest day that names its layout for TrainProgressBaseView and exposes the
 * background, rest icon and finish icon views it looks up.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MainTrainChildItemViewRestDay(
    context: Context,
    attrs: AttributeSet?
) : TrainProgressBaseView(
    context,
    attrs
) {
    /**
     * This runs after the base constructor, in declaration order with the init block, so a view
     * that is not in the hierarchy by then leaves the field null.
     */
    val backgroundView: View? = findViewById(R.id.bgView)
    val restIconView: View?
    val finishIconView: View?

    init {
        val dayTitleView = findViewById<TextView>(R.id.dayTitleView)
        val restTitleView = findViewById<TextView>(R.id.restTitleView)
        val dayNumView = findViewById<TextView>(R.id.dayNumView)
        restIconView = findViewById(R.id.restIconView)
        finishIconView = findViewById(R.id.finishIconView)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_train_child_item_rest_day
    }

}
