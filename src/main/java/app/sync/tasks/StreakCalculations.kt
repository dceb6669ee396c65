package app.sync.tasks

import app.streak.compose.StreakModel

/** The motivation page's streak figures from the workouts' dates (see [StreakModel]). */

/** The streak still running (ending today or yesterday). */
fun calculateGoal(workoutDates: List<Long>): Int = StreakModel.recentStreak(0, 0, workoutDates)

/** The longest streak. */
fun calculateStreak(workoutDates: List<Long>): Int = StreakModel.bestStreak(workoutDates)

/** The longest streak before today. */
fun calculateTipDays(goal: Int, streak: Int, workoutDates: List<Long>): Int = StreakModel.previousBestStreak(workoutDates)
