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
    fun countDistinctActions(): Int {
        val actionsWithInfo = items.filterIsInstance<ActionListItem>()

        val distinctActions = actionsWithInfo
            .map { it.action }
            .distinctBy { it.actionId }

        return distinctActions.size
    }

    fun selectedFocusAreas(): List<FocusItem> {
        return (FocusData.focusItems as List<FocusItem>).filter { item->
            item.id in selectedFocusAreaIds
        }
    }
}
