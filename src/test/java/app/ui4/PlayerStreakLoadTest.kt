package app.ui4

import androidx.room.data.model.Workout
import app.streak.compose.StreakMessages
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The player's start step (DoActionActivity.onCreate launches InitCoroutine after its signing check, which is not
 * run here): the streak the finish page tells is loaded from the workout history.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerStreakLoadTest {
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun openHistory() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        openTestHistory()
    }

    @After
    fun closeHistory() {
        WorkoutQueries.daoSession = null
        StreakMessages.streakDays = 0
        StreakMessages.bestStreak = 0
    }

    private fun workoutDaysAgo(days: Int) {
        val end = System.currentTimeMillis() - days * day
        WorkoutQueries.saveWorkout(Workout(126L, 1, end - 600_000L, end, 300, 60, 5, 5, 40.0))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theStartStepLoadsTheRunningStreakAndTheBestOneBeforeToday() {
        workoutDaysAgo(0)
        workoutDaysAgo(1)
        workoutDaysAgo(4)
        workoutDaysAgo(5)
        workoutDaysAgo(6)
        runBlocking { (InitCoroutine(2, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
        assertEquals(2, StreakMessages.streakDays)
        assertEquals(3, StreakMessages.bestStreak)
    }
}
