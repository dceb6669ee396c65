package app.notify2

import app.dialog3.ValueChangeListener
import app.weight2.WeightUtils
import app.workout.ActionListKey
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity

/**
 * The edit-workout list's row remover ([kind] 15, the only kind of this missing grab-bag that a built file names):
 * takes the deleted row's exercise out of the screen's current list and shows the list again.
 */
class MultiTypeHandler(private val target: Any, private val kind: Int) : ValueChangeListener {
    /** The grab-bag built with a kind only (kind 8: the opener `app.util.MultiCallbackAdapter` kind 21 loads through). */
    constructor(kind: Int) : this(Unit, kind)

    fun onItemDeleted(item: ActionListKey) {
        val activity = target as EditWorkoutActivity
        val index = activity.currentActions.indexOf(item)
        if (index < 0) return
        activity.currentActions.removeAt(index)
        activity.actionAdapter.items = activity.currentActions
        activity.actionAdapter.notifyItemRemoved(index)
        activity.updateButtons()
    }

    /** Kind 18: the finish screen's BMI dialog OK: keeps the weight (lb), the height (cm) and the height unit. */
    override fun onRangeChanged(rangeIndex: Int, lowerRange: Double, upperRange: Double) {
        WeightUtils.saveWeightNow(upperRange)
        WeightUtils.setLastInputHeight(lowerRange.toFloat())
        WeightUtils.setHeightUnitAndSync(rangeIndex)
    }
}
