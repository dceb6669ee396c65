package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** A day row of the home tab's plan list: inflates its [getLayoutId] and shows the day's number. */
abstract class BaseMainTrainChildItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @LayoutRes
    abstract fun getLayoutId(): Int

    val dayNumView: TextView?

    init {
        LayoutInflater.from(context).inflate(getLayoutId(), this)
        dayNumView = findViewById(R.id.dayNumView)
    }
}
