/*
 * State holder for the focus-area exercise picker. Its state starts from a FocusSearchParams that
 * lists every focus area. UI events reset the selection, toggle one focus area or ask for a new
 * search page, and both of the last two recompute results in a coroutine. countMatchingExercises
 * filters the full exercise table by excluded id, target muscles and a name query.
 */
package app.workout

import androidx.core.data.ExerciseVo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache.WorkoutLoader
import app.coroutines.escapeRegex
import app.flow.ParcelableValue
import app.flow.StateViewModel
import app.reminder2.WorkoutHolder
import app.workout2.FocusData
import com.bumptech.glide.d_2
import kotlinx.coroutines.launch
import java.util.regex.Pattern

open class ExercisePickerViewModel(savedStateHandle: SavedStateHandle) : StateViewModel(savedStateHandle) {

    /**
     * The whole exercise table is read from the database once, on first access, on whichever
     * thread touches it first.
     */
    val exerciseVos: List<ExerciseVo> by lazy { AppDatabase.INSTANCE.exerciseDao().loadAll() }

    override fun provideParcelable(): ParcelableValue = FocusSearchParams(FocusData.focusAreas, "", -1, emptyList(), 0)

    fun onEvent(event: d_2) {
        when (event) {
            is BranchUtils -> reduce { (this as FocusSearchParams).copy(
                selectedFocusAreas = emptyList(),
                highlightedExerciseId = -1,
                searchKeywords = ""
            )}


            is WidthDataHolder -> {
                val toToggle = (uiStateFlow.value as FocusSearchParams).selectedFocusAreas.toMutableList()
                val focusAreaId = event.resId
                // This toggles the area: an id already selected is removed, and any other id is
                // added.
                if (toToggle.contains(focusAreaId)) toToggle.remove(focusAreaId)
                else toToggle += focusAreaId
                viewModelScope.launch { updateSearchResults(toToggle) }
            }


            is HeightDataHolder -> {
                viewModelScope.launch { updateSearchPage(event.items, event.title, event.count) }
            }
        }
    }

    /**
     * Calculate total exercises matching given search conditions.
     */
    fun countMatchingExercises(excludeId: Int, focusAreaIds: List<Int>, query: String): Int {
        val targetMuscles = ArrayList<Int>()
        for (focusAreaId in focusAreaIds) {
            targetMuscles.addAll(FocusData.muscleIds[focusAreaId].asList())
        }
        // The query is escaped, so characters such as "." or "+" match literally, and matching
        // ignores case.
        val pattern = Pattern.compile(query.escapeRegex(), Pattern.CASE_INSENSITIVE)

        return exerciseVos
                .filter { it.id != excludeId }
                .filter { exercise ->
                    if (targetMuscles.isNotEmpty()) {
                        if (WorkoutHolder.workout == null) {
                            // The workout holding the custom muscle data is loaded lazily and then
                            // cached in WorkoutHolder.
                            WorkoutHolder.workout = WorkoutLoader.load()
                        }
                        val custom = WorkoutHolder.workout!!
                                .exerciseVoMap[exercise.id]
                                ?.customFields
                        // Exercises without custom fields have no muscles and never match a focus
                        // filter.
                        val list = custom?.muscleMajor ?: emptyList()
                        targetMuscles.intersect(list.toList()).isNotEmpty() &&
                                if (query.isNotEmpty()) {
                                    pattern.matcher(exercise.name).find()
                                } else true
                    } else {
                        if (query.isNotEmpty()) {
                            pattern.matcher(exercise.name).find()
                        } else true
                    }
                }.size

    }
}
