package app.workout.data

import android.app.Application
import appcontext.AppContextHolder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** WorkoutPrefs' rules over its saved lists: a hidden workout is not frequent; pruning keeps counts under 3 and the ids asked for. */
@RunWith(RobolectricTestRunner::class)
// its own sandbox: WorkoutPrefs keeps the lists it read once
@Config(application = Application::class, instrumentedPackages = ["app.workout.data"])
class WorkoutPrefsRulesTest {

    @Test
    fun hiddenWorkoutsAreNotFrequentAndPruningKeepsOpenCounts() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication())
        // the lists as the app saved them before (their hidden defaults are "" under the stand-in decoder, which no list decodes from)
        WorkoutPrefs.countsPref = Json.encodeToString(MapSerializer(Long.serializer(), Int.serializer()), mapOf(7L to 3, 9L to 1, 11L to 3))
        WorkoutPrefs.excludedPref = Json.encodeToString(ListSerializer(Long.serializer()), listOf(11L))

        assertEquals(listOf(7L), WorkoutPrefs.getFrequentWorkoutIds())
        WorkoutPrefs.pruneCounts(listOf(7L))
        assertEquals(mapOf(7L to 3, 9L to 1), DispatchTask(0).invoke())
        WorkoutPrefs.markWorkoutsCompleted(arrayListOf(11L))
        assertEquals(listOf(7L, 11L), WorkoutPrefs.getFrequentWorkoutIds().sorted())
        assertEquals(emptyList<Long>(), DispatchTask(1).invoke())
    }
}
