package app.streak.compose

import app.context.AppContextHolder
import app.workout.data.DayProgressTracker
import app.workout.data.ExerciseSettings
import app.workout.data.GuideVideoDownloader

/**
 * The progress of the user's current plan (the role app.reminder.AppStartupAction kind 13 plays for the day-streak
 * page): its Continue opens the plan at [DayProgressTracker.lastProgressedDay].
 */
class StreakProgressAction(private val kind: Int) : () -> DayProgressTracker {
    override fun invoke(): DayProgressTracker {
        val workoutId = GuideVideoDownloader.getGuideId(ExerciseSettings.instance.index)
        return DayProgressTracker(AppContextHolder.getContext(), workoutId).apply { computeProgress() }
    }
}
