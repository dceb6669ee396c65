package app.workout

import androidx.core.data.ExerciseVo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads exercises for the given keywords and page off the main thread, then folds them into the
 * view model's state. If matches exist, they are appended to filteredActions along with the page
 * id and keywords. If there are none, pending exercises are loaded to fill pendingActions instead.
 * In both cases, collection of the search flow starts afterwards.
 */
suspend fun ExerciseLoadContinuation(owner: ExerciseActionViewModel, keywords: ArrayList<Int>, page: PositionHolder) {
    owner.onLoadStart()
    var exercises: List<ExerciseVo> = withContext(Dispatchers.IO) { ExerciseListLoader(owner, keywords, page) }
    if (exercises.isNotEmpty()) {
        // Appending, rather than replacing, keeps results from earlier pages.
        owner.reduce { copy(
                filteredActions = filteredActions + exercises,
                highlightedActionId = page.id,
                searchKeywords = keywords.toList()
        )}

    } else {
        exercises = withContext(Dispatchers.IO) { PendingExerciseLoader(owner, page) }
        owner.reduce { copy(
                pendingActions = exercises,
                highlightedActionId = page.id
        )}

    }
    owner.viewModelScope.launch {
        CollectSearchFlowLambda(owner)
    }
}
