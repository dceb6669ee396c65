/*
 * Base FrameLayout for training progress views; the constructor inflates the subclass layout into
 * itself and keeps its RoundProgressBar.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cytevex.widget.RoundProgressBar
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

abstract class TrainProgressBaseView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    var roundProgressBar: RoundProgressBar

    @LayoutRes
    abstract fun getLayoutId(): Int

    init {
        // getLayoutId runs inside the base constructor, before subclass properties are set, so it
        // must not depend on them.
        val view = LayoutInflater.from(context).inflate(getLayoutId(), this)
        // Each !! throws if the layout lacks that id, so all four ids must exist.
        val trainStateView: TextView = view.findViewById<TextView>(R.id.trainStateView)!!
        val dayNumView: TextView = view.findViewById<TextView>(R.id.dayNumView)!!
        val progressBar: ProgressBar = view.findViewById<ProgressBar>(R.id.progressBar)!!
        roundProgressBar = view.findViewById<RoundProgressBar>(R.id.roundProgressBar)!!
    }
}
