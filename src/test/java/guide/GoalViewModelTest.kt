/*
 * Checks the goal page's view model. With a current weight above the goal weight, it loads four
 * goals with none selected, plus a goal-weight result. Picking goal 2 marks only that goal and
 * sets the header tab to it. The weight settings are written through WeightUtils before the view
 * model is built, so they are in place when it loads.
 */
package guide

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.weight2.WeightUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightgoal.GoalEvent
import weightgoal.GoalViewModel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication

/** The simple guide's goal page: four goals, picking one updates the list and the header; the goal weight's result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GoalViewModelTest {

    @Test
    fun goalsLoadAndPickingOneSelectsIt() {
        WeightUtils.setWeightUnit(1)
        WeightUtils.saveWeightNow(165.0)
        WeightUtils.setHeight(165f)
        WeightUtils.setWeightGoal(150f)
        val viewModel = GoalViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle())
        // The list loads asynchronously: the test waits up to 5 s for the first state with a
        // non-empty goal list, and withTimeout fails the test if none comes.
        val loaded = runBlocking {
            withTimeout(5000) { viewModel.uiStateFlow.first { it.goalData.listData.isNotEmpty() } }
        }
        assertEquals(listOf(0, 1, 2, 3), loaded.goalData.listData.map { it.index })
        assertTrue(loaded.goalData.listData.none { it.selected })
        assertNotNull(loaded.targetWeightState.result)          // goal below the current weight: a loss result

        // The event's update reaches the state only after the main looper is idled.
        viewModel.handleEvent(GoalEvent(2))
        shadowOf(Looper.getMainLooper()).idle()
        val picked = viewModel.uiStateFlow.value
        assertEquals(2, picked.goalData.selectItem)
        // Exactly one goal is selected after the pick: the one with index 2.
        assertEquals(listOf(2), picked.goalData.listData.filter { it.selected }.map { it.index })
        assertEquals(2, picked.tabItem!!.index)
    }
}
