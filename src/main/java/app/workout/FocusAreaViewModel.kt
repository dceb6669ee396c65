package app.workout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.workout2.FocusData
import app.workout2.FocusItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import workout.FocusGroupToggled
import workout.FocusItemToggled
import workout.FocusSelectionCleared
import workout.FocusSelectionConfirmed

/**
 * The focus-area picker: the body areas ([focusItems], sent again whenever the selection changes), which are
 * selected, whether the selection differs from the one the picker was opened with ([canConfirm]), and on Done the
 * selected area ids ([result]).
 */
class FocusAreaViewModel : ViewModel() {
    private val selected = LinkedHashSet<Int>()
    private var initial: Set<Int> = emptySet()

    private val items = MutableSharedFlow<List<Any>>(replay = 1)
    val focusItems: SharedFlow<List<Any>> = items

    private val confirmable = MutableStateFlow(false)
    val canConfirm: StateFlow<Boolean> = confirmable

    private val done = MutableSharedFlow<IntArray>(replay = 1)
    val result: SharedFlow<IntArray> = done

    fun isSelected(item: FocusItem): Boolean = item.id in selected

    /** The selected area ids, in the order they were picked. */
    fun selectedIds(): IntArray = selected.toIntArray()

    fun onEvent(event: Any) {
        when (event) {
            is ExerciseGroup -> {
                selected.clear()
                selected.addAll(event.sourcePlanActions)
                initial = selected.toSet()
                publish()
            }
            is FocusItemToggled -> toggle(event.item)
            is FocusGroupToggled -> toggle(event.item)
            FocusSelectionCleared -> {
                selected.clear()
                publish()
            }
            FocusSelectionConfirmed -> viewModelScope.launch { done.emit(selectedIds()) }
        }
    }

    private fun toggle(item: FocusItem) {
        if (!selected.remove(item.id)) selected.add(item.id)
        publish()
    }

    private fun publish() {
        @Suppress("UNCHECKED_CAST")
        items.tryEmit(ArrayList(FocusData.focusItems as List<Any>))
        confirmable.value = selected != initial
    }
}
