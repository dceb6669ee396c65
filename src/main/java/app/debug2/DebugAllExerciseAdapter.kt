package app.debug2

import androidx.lifecycle.data.vo.ActionListVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The rows of the debug list of every exercise: the action id of each entry. */
class DebugAllExerciseAdapter : BaseQuickAdapter<ActionListVo, BaseViewHolder>(R.layout.item_debug_exercise) {
    override fun convert(holder: BaseViewHolder, item: ActionListVo) {
        holder.setText(R.id.tvName, item.actionId.toString())
    }
}
