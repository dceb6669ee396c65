/*
 * Hosts a vertical list backed by a TrainPlanAdapter, which is created with the view's context and
 * exposed as planAdapter so callers can supply and observe plan data.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.plan.ui.TrainPlanAdapter
import music.listeners.InterceptTouchRecyclerView

class SelectTrainPlanRecyclerView(context: Context, attrs: AttributeSet?) : InterceptTouchRecyclerView(context, attrs, 1) {
    val planAdapter: TrainPlanAdapter
    init {
        planAdapter = TrainPlanAdapter(context)
        layoutManager = LinearLayoutManager(context)
        adapter = planAdapter
    }
}
