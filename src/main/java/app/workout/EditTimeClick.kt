package app.workout

import android.view.View
import androidx.core.data.ExerciseVo

/**
 * The minus ([kind] 0) and plus (1) buttons of an edit-workout row: the kinds of the first commit's ClickHandler that
 * the row uses (that grab-bag's other kind reads media3 player internals, so it stays out): the row's holder steps
 * the exercise's time, then [listener] hears of it.
 */
class EditTimeClick(
    private val kind: Int,
    private val holder: ExerciseTimeHolder,
    private val item: ActionListKey,
    private val exercise: ExerciseVo,
    private val listener: ActionTimeListener?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adjustTime(kind == 1, item, exercise)
        listener?.onTimeChanged()
    }
}
