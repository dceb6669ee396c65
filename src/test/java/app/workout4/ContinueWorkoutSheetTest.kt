package app.workout4

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.room.data.model.Workout
import app.dialog3.ActionDialogFragment
import app.workout.data.WorkoutProgressStore
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The latest workout, left unfinished, opens the continue-workout sheet for its day; a finished day opens nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContinueWorkoutSheetTest {
    private val planId = 9002L

    @Suppress("UNCHECKED_CAST")
    private fun check(activity: FragmentActivity): Boolean = runBlocking {
        val entry = withContext(Dispatchers.IO, CurrentWorkoutLoader(2, null) as suspend CoroutineScope.() -> WorkoutDayEntry?)!!
        val task = WorkoutSaveTask(entry, activity, activity.supportFragmentManager, null) as suspend CoroutineScope.() -> Boolean
        task()
    }.also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun unfinishedLatestWorkoutOpensTheSheet() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        openTestHistory()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val end = System.currentTimeMillis()
        WorkoutQueries.saveWorkout(Workout(planId, 1, end - 600_000L, end, 300, 60, 3, 10, 40.0))

        WorkoutProgressStore.saveDayProgress(1, 40, 100, planId, false)
        assertTrue(check(activity))
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ActionDialogFragment>().single()
        assertEquals(planId, sheet.timeMillis)
        assertEquals(1, sheet.workoutId)
        assertEquals(40, sheet.startCount)
        assertTrue(sheet.dialog!!.isShowing)
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        WorkoutProgressStore.saveDayProgress(1, 100, 100, planId, false)
        assertFalse(check(activity))
        assertTrue(activity.supportFragmentManager.fragments.none { it is ActionDialogFragment })
    }
}
