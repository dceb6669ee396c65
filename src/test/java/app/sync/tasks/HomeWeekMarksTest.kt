/*
 * Checks that a workout saved today becomes the one calendar mark in the home view model's fetched
 * week state, dated today, and that the state sets isFirst. Each test points the context holder at
 * the Robolectric application and opens a test history first, then drops the query session after,
 * so a saved workout does not carry into the next test. The view model's scope is cancelled and
 * the main looper drained at the end so its pending work settles inside the test.
 */
package app.sync.tasks

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.data.model.Workout
import app.calendar.SchemeDate
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The motivation page's week: each workout of this week becomes a calendar mark through the grab-bag
 * app.helper.AppHelper (createDate), and a workout today marks the day as done.
 */
@RunWith(RobolectricTestRunner::class)
class HomeWeekMarksTest {
    @Before
    fun openHistory() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        openTestHistory()
    }

    @After
    fun closeHistory() {
        // Nulling the session means the next test's openTestHistory starts over instead of reading
        // this test's rows.
        WorkoutQueries.daoSession = null
    }

    @Test
    fun aWorkoutTodayIsMarkedOnTheWeekAndCountsAsToday() {
        val now = System.currentTimeMillis()
        // It starts 600,000 ms (ten minutes) before now and ends now, so it lands on today unless
        // the test runs within ten minutes after midnight.
        WorkoutQueries.saveWorkout(Workout(126L, 2, now - 600_000L, now, 300, 60, 5, 5, 40.0))
        val model = HomeViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle())

        // fetchState suspends; runBlocking waits for the finished state before the asserts read
        // it.
        val state = runBlocking { model.fetchState() }

        val today = Calendar.getInstance()
        // single() fails if the week holds any mark besides this workout's.
        val mark = state.datas.single() as SchemeDate
        assertEquals(listOf(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)),
            listOf(mark.year, mark.month, mark.day))
        assertTrue(state.isFirst)
        model.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
