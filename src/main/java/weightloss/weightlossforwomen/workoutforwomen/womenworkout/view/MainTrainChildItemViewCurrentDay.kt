/*
 * Current-day variant of the train child item; it supplies main_train_child_item_current_day as
 * its layout and keeps the startView text view.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MainTrainChildItemViewCurrentDay : BaseMainTrainChildItemView {

    private val tvStart: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The !! makes construction throw if the view has no startView.
        tvStart = findViewById(R.id.startView)!!
    }

    override fun getLayoutId(): Int {
        return R.layout.main_train_child_item_current_day
    }
}
