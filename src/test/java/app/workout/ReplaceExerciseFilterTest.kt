package app.workout

import app.cache.openTestLibrary
import app.cache.storeTestExercise
import android.app.Application
import androidx.core.content.db.ActionDownload
import androidx.lifecycle.SavedStateHandle
import app.cache.WorkoutLoader
import app.download.ActionDownloadStore
import app.storage2.AppUtil
import appcontext.AppContextHolder
import exercise.data.LanguageUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The replace screen's list: every other exercise of the library, filtered by the chosen focus areas (an exercise
 * stays when one of its main muscles is in an area's group) and by the search text; opening it for an exercise
 * selects that exercise's own areas.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReplaceExerciseFilterTest {
    private val app get() = RuntimeEnvironment.getApplication()


    @Before
    fun library() {
        openTestLibrary(app)
        storeTestExercise(app, 7, "Squat", 10)   // leg group
        storeTestExercise(app, 8, "Crunch", 1)   // abs group
        storeTestExercise(app, 9, "Lunge", 9)    // leg group
    }

    private fun ids(items: List<Any>) = items.filterIsInstance<ActionListItem>().map { it.action.actionId }.sorted()

    @Test
    fun filtersByFocusAreaAndText() {
        val vm = ExerciseActionViewModel(SavedStateHandle())
        assertEquals(listOf(9), ids(vm.searchActions(7, listOf(5), "")))       // legs, not the replaced one
        assertEquals(listOf(8), ids(vm.searchActions(7, listOf(0), "")))       // abs
        assertEquals(listOf(8, 9), ids(vm.searchActions(7, emptyList(), ""))) // no area: all others
        assertEquals(listOf(8), ids(vm.searchActions(7, emptyList(), "cru")))  // text, any case
        assertEquals(emptyList<Int>(), ids(vm.searchActions(7, listOf(0), "lun")))
    }

    @Test
    fun openingForAnExerciseSelectsItsAreas() {
        val vm = ExerciseActionViewModel(SavedStateHandle())
        vm.reduce(PositionHolder(7))
        ShadowLooper.idleMainLooper()
        val state = vm.reduce.value
        assertEquals(7, state.exerciseId)
        assertEquals(listOf(5), state.selectedFocusAreaIds)
        assertEquals(listOf(7, 9), ids(state.items)) // the leg exercises (found before the exercise was set)

        // search within the areas, then drop the area: the text alone filters
        vm.reduce(ItemRenderer("cr"))
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<Int>(), ids(vm.reduce.value.items))
        vm.reduce(SelectExerciseEvent(5))
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<Int>(), vm.reduce.value.selectedFocusAreaIds)
        assertEquals(listOf(8), ids(vm.reduce.value.items))
    }

    @Test
    fun choosingFocusAreasFiltersTheList() {
        val vm = ExerciseActionViewModel(SavedStateHandle())
        vm.reduce(PositionHolder(7))
        ShadowLooper.idleMainLooper()
        vm.reduce(FocusAreasChosen(listOf(0)))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(0), vm.reduce.value.selectedFocusAreaIds)
        assertEquals(listOf(8), ids(vm.reduce.value.items)) // the abs exercise alone
    }
}
