/*
 * Builds ExploreViewModel over prepared WorkoutPrefs and workout caches, waits for its first load,
 * then sends one CancelState event and two LongFlag events and checks both the UI state and what
 * WorkoutPrefs stores. Before the view model exists, the preferences hold JSON for an empty map
 * and empty lists, every catalog course gets one 30 s exercise, and plans 126 to 129 get one day
 * each. waitFor advances the main looper in 20 ms steps with real sleeps in between, so work that
 * is not on the looper can also progress.
 */
package app.workout6

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import app.cache.WorkoutLoader
import app.cache.WorkoutPlanCache
import app.workout.data.WorkoutPrefs
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.workout5.CourseCatalog
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The discover view model's rules: a refresh brings workouts not shown before, a hidden plan stays hidden. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["app.workout6"])
class ExploreRefreshTest {

    @Test
    fun forYouRefreshPicksWorkoutsNotShownBeforeAndHidingAPlanIsKept() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(app)
        // Clearing the loader cache keeps workouts loaded by earlier tests from feeding this view
        // model.
        WorkoutLoader.workoutCache.clear()
        // the discover lists as the app saved them once (their hidden defaults are "" under the stand-in decoder, which no list decodes from)
        WorkoutPrefs.countsPref = Json.encodeToString(MapSerializer(Long.serializer(), Int.serializer()), emptyMap())
        WorkoutPrefs.excludedPref = Json.encodeToString(ListSerializer(Long.serializer()), emptyList())
        WorkoutPrefs.forYouPref = Json.encodeToString(ListSerializer(Long.serializer()), emptyList())
        WorkoutPrefs.trendingPref = Json.encodeToString(ListSerializer(Long.serializer()), emptyList())
        for (course in CourseCatalog.courses) {
            app.getSharedPreferences("custom_workout_plan_${course.timestamp}_0", Context.MODE_PRIVATE).edit()
                .putString("plan_actions", """[{"actionId":7,"time":30,"unit":"s","rest":10}]""").commit()
        }
        for (plan in listOf(126L, 127L, 128L, 129L)) WorkoutPlanCache.cache[plan] = arrayListOf(DayVo("1", arrayListOf(ActionListVo())))
        // An empty SavedStateHandle, so the view model starts without any restored state.
        val vm = ExploreViewModel(app, SavedStateHandle())
        waitFor { vm.uiState.value.forYouWorkouts.size == 4 && vm.uiState.value.trendingWorkouts.size == 4 }
        // Snapshots of the first for-you and trending ids, kept to compare against after the
        // refresh.
        val before = vm.uiState.value.forYouWorkouts.map { it.second.timestamp }
        val trending = vm.uiState.value.trendingWorkouts.map { it.second.timestamp }

        // trendingPlans turns true as soon as the event is handled, which lets the second event
        // below arrive while the refresh is still running.
        vm.onEvent(CancelState.instance)
        assertTrue(vm.uiState.value.trendingPlans)
        // a second tap while the refresh runs is ignored
        vm.onEvent(CancelState.instance)
        // Waits until the for-you ids differ from the snapshot, which means the refresh has
        // finished.
        waitFor { vm.uiState.value.forYouWorkouts.map { it.second.timestamp } != before }
        val after = vm.uiState.value.forYouWorkouts
        assertEquals(4, after.size)
        // Each new entry's first item holds the workout it replaced, slot for slot; for example,
        // slot 0's first is before[0].
        assertEquals(before, after.map { it.first!!.timestamp })
        // The new picks avoid every id shown before, both in for-you and in trending.
        assertTrue(after.none { it.second.timestamp in before || it.second.timestamp in trending })
        assertEquals(after.map { it.second.timestamp }, WorkoutPrefs.getForYouIds())
        // The replaced workouts are recorded in the frequent list.
        assertTrue(WorkoutPrefs.getFrequentWorkoutIds().containsAll(before))
        // The flag returns to false once the refresh has finished.
        waitFor { !vm.uiState.value.trendingPlans }

        vm.onEvent(LongFlag(126L))
        // Hiding the same plan twice leaves one entry: both the list and its saved JSON hold only
        // 126.
        vm.onEvent(LongFlag(126L))
        assertEquals(listOf(126L), WorkoutPrefs.excludedList)
        assertEquals("[126]", WorkoutPrefs.excludedPref)
        // Read back through a separate path, the saved hidden list gives the same single id.
        assertEquals(listOf(126L), WorkoutPrefsListsReader.excluded())
    }

    private fun waitFor(check: () -> Boolean) {
        // At most 200 rounds of 20 ms looper time, which is 4 s of looper time in total.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(20)
        }
        // A last check after the rounds, so a timeout fails the test instead of returning quietly.
        assertTrue(check())
    }
}

/** What WorkoutPrefs reads back from its saved list of hidden plans. */
private object WorkoutPrefsListsReader {
    /**
     * invoke returns an untyped value, so it is cast to List<Long> without a check.
     */
    @Suppress("UNCHECKED_CAST")
    fun excluded(): List<Long> = app.workout.data.DispatchTask(1).invoke() as List<Long>
}
