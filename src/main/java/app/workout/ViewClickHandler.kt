/*
 * Click callback for an exercise row. Kind 0 passes the view, cast to AppCompatImageView, to
 * handleItemClick; other kinds call handleActivityResult. Both read the holder's position at click
 * time.
 */
package app.workout

import androidx.appcompat.widget.AppCompatImageView

class ViewClickHandler(
  val listener: EditRowMenu?,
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
