package app.workout.data

import android.app.Application
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** WorkoutPrefs' lists on a first start (nothing saved) are empty, and a completed workout counts as frequent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutPrefsFreshTest {

    @Test
    fun nothingSavedReadsEmptyThenMarkedWorkoutsAreFrequent() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication())

        assertTrue(WorkoutPrefs.getFrequentWorkoutIds().isEmpty())
        assertTrue(WorkoutPrefs.getForYouIds().isEmpty())

        WorkoutPrefs.markWorkoutsCompleted(arrayListOf(7L, 9L))
        assertEquals(listOf(7L, 9L), WorkoutPrefs.getFrequentWorkoutIds().sorted())
        assertEquals(mapOf(7L to 3, 9L to 3), DispatchTask(0).invoke())
    }
}
