package app.workout

import androidx.appcompat.widget.AppCompatImageView
import app.workout.EditRowMenu as AppUiHelper

class ViewClickHandler(
  val listener: AppUiHelper?,
  val item: ActionListKey,
  val holder: ExerciseTimeHolder,
  val kind: Int,
) : (Any?) -> Unit {

  override fun invoke(view: Any?) {
    when (kind) {
      0 ->
        listener?.handleItemClick(
          view as AppCompatImageView,
          holder.adapterPosition,
          item,
        )

      else ->
        listener?.handleActivityResult(
          holder.adapterPosition,
          item,
        )
    }
  }
}
