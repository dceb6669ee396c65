package app.workout

import android.view.View
import app.notify2.MultiTypeHandler

/** The delete button of an edit-workout row ([kind] 0): hands the row's exercise to [handler], which removes it. */
class ActionMenuLambda(
    private val holder: ExerciseTimeHolder,
    private val handler: MultiTypeHandler?,
    private val item: ActionListKey,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        handler?.onItemDeleted(item)
    }
}
