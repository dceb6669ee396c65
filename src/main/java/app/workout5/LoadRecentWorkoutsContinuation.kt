/*
 * Builds the workout list state from recent workouts and writes it through updateState. A summary
 * comes from the first entry, and each course card gets a matching workout's last time. The cards
 * are then sorted.
 */
package app.workout5

import androidx.room.data.model.RecentWorkout
import app.coroutines.WorkoutUtils
import av.s0_2
import kotlinx.coroutines.withContext
import sorting.SortKeyFactory

suspend fun ReaderViewModel.loadRecentWorkouts(result: Pair<List<RecentWorkout>, String>) {
    val recentWorkouts = result.first
    val initialCapacity = withContext(s0_2.b, PairCollector(2, null)) as ArrayList<Section8>

    val first = recentWorkouts.firstOrNull()
    // The summary stays null when the list is empty. progress passes through toFloat().toInt(), so
    // it is truncated toward zero.
    val summary = first?.let { w ->
        SessionStats(w.day, w.progress.toFloat().toInt(), w.int1, w.workoutId.toLong(), w.lastTime.toLong())
    }

    val workoutCards = CourseCatalog.sectionImages.map { course ->
        val match = recentWorkouts.firstOrNull {
            WorkoutUtils.isValidUserId(it.workoutId.toLong()) &&
            CourseCatalog.findCourseById(it.workoutId.toLong()).sectionIds.contains(course.sectionId)
        }
        // Courses with no match pass through unchanged. Matched ones are rebuilt with the
        // workout's lastTime.
        when (match) {
            null -> course
            else -> SectionImage(course.sectionId, course.imageRes, match.lastTime.toLong())
        }
    }
    val topItems = workoutCards.sortedWith(SortKeyFactory(22))
    updateState { state: WorkoutListState ->
        state.copy(
            topItems = topItems,
            workoutsMap = initialCapacity,
            summary = summary,
        )
    }
}
