package app.internal.state

import app.helper.AppHelper as DateHelper
import app.calendar.YearMonthDay
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the workouts since [since], the streak and the workout count,
 * picks a tip text and passes the result to the view model.
 * @param viewModel tips view model
 * @param since start of the period whose workouts are loaded
 */
 suspend fun loadTips(viewModel: TipsViewModel, since: Long) {
    val workoutsInRange = withContext(Dispatchers.Default) {
        loadWorkoutsInRange(since)
    }.map { DateHelper.createDate(it) } // Convert timestamps to SchemeDate
    val hasWorkoutToday = workoutsInRange.any {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        YearMonthDay(it.year, it.month, it.day) ==
            YearMonthDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    // Fetch workout dates asynchronously
    val workoutDates = withContext(Dispatchers.Default) { loadWorkoutDates() }
    val streak = withContext(Dispatchers.Default) { calculateStreak(workoutDates) }
    val workoutCount = withContext(Dispatchers.Default) { countWorkouts(workoutDates) }

    val context = viewModel.appContext()

    val tip = when {
        workoutCount == 0 && streak == 0 -> when (Random.nextInt(1, 3)) {
            1 -> context.getString(2131953301)
            else -> context.getString(2131953302)
        }

        streak == 0 -> when (Random.nextInt(1, 4)) {
            1 -> context.getString(2131953309)
            2 -> context.getString(2131953310)
            else -> context.getString(2131953311)
        }

        streak > 0 && !hasWorkoutToday -> when (Random.nextInt(1, 4)) {
            1 -> context.getString(2131953303, streak.toString())
            2 -> context.getString(2131953304, streak.toString())
            else -> context.getString(2131953305, streak.toString())
        }

        else -> when (Random.nextInt(1, 4)) {
            1 -> context.getString(2131953306)
            2 -> context.getString(2131953307)
            else -> context.getString(2131953308)
        }
    }

    // Update UI with result
    viewModel.updateState(
        TipsUpdate(tip, workoutsInRange, hasWorkoutToday, streak, workoutCount)
    )
}
