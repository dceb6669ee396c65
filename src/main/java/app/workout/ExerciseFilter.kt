/*
 * Holds a parcelable snapshot of an exercise filter: exercise id, chosen focus-area ids, query,
 * list items and an optional action. Its helpers only read that snapshot, counting distinct
 * actions among the items and resolving the chosen ids against FocusData.
 */
package app.workout

import androidx.lifecycle.data.vo.ActionListVo
import app.flow.ParcelableValue
import app.workout2.FocusData
import app.workout2.FocusItem
import app.workout2.SerialBase
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExerciseFilter(
    val exerciseId: Int,
    val selectedFocusAreaIds: List<Int>,
    val query: String,
    val items: List<SerialBase>,
    val action: ActionListVo?
) : ParcelableValue {
    /**
     * Entries that are not ActionListItem are ignored, and repeats collapse by actionId; for
     * example, items with action ids 3, 3 and 7 give 2.
     */
    fun countDistinctActions(): Int {
        val actionsWithInfo = items.filterIsInstance<ActionListItem>()

        val distinctActions = actionsWithInfo
            .map { it.action }
            .distinctBy { it.actionId }

        return distinctActions.size
    }

    /**
     * With mask 6 the selected ids and query are kept, while exerciseId, items and action come
     * from the arguments; a null list or query whose bit is clear throws at the !!.
     */
    companion object {
        /** The compiled `copy$default` that Java callers name: a field whose [mask] bit is set keeps its value. */
        @JvmStatic
        fun copy(state: ExerciseFilter, exerciseId: Int, selectedFocusAreaIds: List<Int>?, query: String?,
                 items: List<SerialBase>?, action: ActionListVo?, mask: Int): ExerciseFilter = state.copy(
            exerciseId = if (mask and 1 != 0) state.exerciseId else exerciseId,
            selectedFocusAreaIds = if (mask and 2 != 0) state.selectedFocusAreaIds else selectedFocusAreaIds!!,
            query = if (mask and 4 != 0) state.query else query!!,
            items = if (mask and 8 != 0) state.items else items!!,
            action = if (mask and 16 != 0) state.action else action
        )
    }

    fun selectedFocusAreas(): List<FocusItem> {
        // The result follows FocusData order, not selection order, and a repeated id in
        // selectedFocusAreaIds does not repeat an item.
        return (FocusData.focusItems as List<FocusItem>).filter { item->
            item.id in selectedFocusAreaIds
        }
    }
}
