package app.debug2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import androidx.lifecycle.data.vo.ActionListVo
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugAllExerciseActivity

/** A tap on a row of the debug exercise list previews that exercise in [ActionPreviewDialog]. */
class DebugAllExerciseClickListener(val showCheckboxes: Boolean, val activity: DebugAllExerciseActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val workout = activity.workout ?: return
        val item = adapter.getItem(position) as ActionListVo
        ActionPreviewDialog(activity, workout, item.actionId).show()
    }
}
