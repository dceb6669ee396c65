package app.workout6

import app.flow.ParcelableValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExploreState(
    val planStateList: List<ExerciseEntry>,
    val challengeStateList: List<ChallengeVo>,
    val top10HitsWorkouts: List<WorkoutItem>,
    val forYouWorkouts: List<WorkoutItem>,
    val trendingWorkouts: List<WorkoutItem>,
    val trendingPlans: Boolean,
    val isOffline: Boolean,
    val isDone: Boolean,
    val debugWorkouts: List<WorkoutItem>,
    val planCount: Int,
    val workoutCount: Int,
    val isDebugMode: Boolean,
    val pageIndex: Int,
    val hasUpdate: Boolean,
    val selectedWorkoutId: Long,
    val isSavedWorkout: Boolean,
    val hasError: Boolean,
    val exploreMap: Map<Long, Int>,
    val isLoaded: Boolean
) : ParcelableValue
