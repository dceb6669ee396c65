package app.internal.state

import app.streak.compose.StreakModel

/** The day-streak page's figures from the workouts' dates (see [StreakModel]). */

/** The streak still running: consecutive workout days ending today or yesterday. */
internal fun calculateStreak(workoutDates: List<Long>): Int = StreakModel.recentStreak(0, 0, workoutDates)

/** How many workouts were finished. */
internal fun countWorkouts(workoutDates: List<Long>): Int = workoutDates.size
