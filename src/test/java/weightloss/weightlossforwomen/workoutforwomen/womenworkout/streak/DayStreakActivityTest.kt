/*
 * Checks how the streak is counted from workouts saved in a test history, which is opened before
 * each test. It does this through three entry points: the streak activity with its view model and
 * screen, a view model built on its own, and the player's start coroutine. Each workout ends a
 * whole number of days before now and lasts ten minutes. The history handle and the streak figures
 * live in shared objects, so they are reset after every test; loaded waits for the view model's
 * asynchronous load.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.data.model.Workout
import app.internal.state.TipsState
import app.internal.state.TipsViewModel
import app.streak.compose.StreakMessages
import app.ui4.InitCoroutine
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel

/** The day-streak page counts the consecutive days with a finished workout in the history. */
@RunWith(RobolectricTestRunner::class)
class DayStreakActivityTest {
    /**
     * One day in milliseconds, used to place workouts whole days back from the current time.
     */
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun workoutDaysAgo(days: Int) {
        val end = System.currentTimeMillis() - days * day
        // Each workout starts 600 000 ms (ten minutes) before it ends; the other constructor
        // arguments are the same for every workout.
        WorkoutQueries.saveWorkout(Workout(126L, 1, end - 600_000L, end, 300, 60, 5, 5, 40.0))
    }

    /**
     * Runs the main looper up to 100 times and stops once the state has any tips. It then idles
     * once more so the last update lands, and returns whatever state there is even if no tips
     * came.
     */
    private fun loaded(state: () -> TipsState): TipsState {
        for (i in 0 until 100) {
            idle()
            if (state().tips.isNotEmpty()) break
            Thread.sleep(20)
        }
        idle()
        return state()
    }

    @Test
    fun workoutsOnThreeDaysInARowShowAStreakOfThree() {
        // Up to yesterday: the streak still runs today (a workout today would start the looping flame animation).
        workoutDaysAgo(1)
        workoutDaysAgo(2)
        workoutDaysAgo(3)
        // Day 6 is cut off from days 1 to 3 by the empty days 4 and 5, so the running streak stays
        // at 3.
        workoutDaysAgo(6)
        val activity = Robolectric.buildActivity(DayStreakActivity::class.java).setup().get()
        assertEquals(3, loaded { activity.viewModel.uiStateFlow.value }.streak)
        val labels = composeNodes(activity).map(::nodeLabel)
        val days = labels.indexOf("days")
        assertTrue("streak count before 'days': $labels", days > 0 && labels[days - 1] == "3")
    }

    @Test
    fun aDayWithoutWorkoutEndsTheStreak() {
        // There is nothing yesterday, so the run on days 2 and 3 no longer counts: the streak is 0
        // and the state is marked past.
        workoutDaysAgo(2)
        workoutDaysAgo(3)
        val viewModel = TipsViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle())
        val state = loaded { viewModel.uiStateFlow.value }
        assertEquals(0, state.streak)
        assertTrue(state.isPast)
    }

    /**
     * The player's start step (DoActionActivity.onCreate launches InitCoroutine after its signing check, which is not
     * run here): the streak the finish page tells is loaded from the workout history, with the best one before today.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun thePlayersStartStepLoadsTheRunningStreakAndTheBestOne() {
        // Days 0 and 1 give a running streak of 2, and days 4, 5 and 6 give an earlier run of 3,
        // which is the best one.
        listOf(0, 1, 4, 5, 6).forEach(::workoutDaysAgo)
        // InitCoroutine is cast to a suspending block and run to completion inside runBlocking, so
        // the streak figures are set before the assertions read them.
        runBlocking { (InitCoroutine(2, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
        assertEquals(2, StreakMessages.streakDays)
        assertEquals(3, StreakMessages.bestStreak)
    }
}
