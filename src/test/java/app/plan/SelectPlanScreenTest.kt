package app.plan

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import app.cache.WorkoutPlanCache
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import app.workout.plan.WorkoutViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import userdata.UserDataStore
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.SelectPlanActivity
import java.time.Duration
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.windowNodes

/**
 * The plan chooser started by class (its opener, the grab-bag app/input/DispatchFunction, is out): it lists the
 * figure plans with the day each is at; a plan's Change asks and makes it the user's plan; an unstarted plan's row
 * opens its plan page.
 */
@RunWith(RobolectricTestRunner::class)
class SelectPlanScreenTest {
    @Test
    fun listsPlansChangesThePlanAndOpensAPlanPage() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        listOf(126L, 127L, 128L, 129L).forEach { id ->
            WorkoutPlanCache.cache[id] = ArrayList((1..28).map { DayVo(it.toString(), arrayListOf(ActionListVo())) })
        }
        UserDataStore.setCurrentPlan(126L)
        val intent = Intent().setComponent(ComponentName(app.packageName, SelectPlanActivity::class.java.name))
        val controller = Robolectric.buildActivity(SelectPlanActivity::class.java, intent).setup()
        val screen = controller.get()
        val armsName = app.getString(R.string.arms)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (composeNodes(screen).any { nodeLabel(it) == armsName }) break
            Thread.sleep(20)
        }
        val labels = composeNodes(screen).map { nodeLabel(it) }
        assertTrue(labels.toString(), labels.containsAll(listOf(app.getString(R.string.nature), armsName, "Day 1 of 28")))

        clickNode(screen, "Change") // the first plan that is not the user's
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(screen)[WorkoutViewModel::class.java]
        val chosen = viewModel.state.value.selectedPlanId
        assertTrue(viewModel.state.value.loaded && chosen != 126L)
        val dialog = dialogNodes()
        assertTrue(dialog.any { nodeLabel(it) == app.getString(R.string.plan_change_message) })
        dialog.last { nodeLabel(it) == app.getString(R.string.action_change) }.let { node ->
            generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(chosen, UserDataStore.currentPlan())
        assertFalse(viewModel.state.value.loaded)

        clickNode(screen, armsName)
        assertEquals(PlanActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        controller.pause().stop().destroy()
        // the screen's last frames run, so no Compose work is left pending for the next test
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        listOf(126L, 127L, 128L, 129L).forEach { WorkoutPlanCache.cache.remove(it) }
    }

    /** The nodes of the Compose dialog last shown (a window of its own). */
    private fun dialogNodes(): List<SemanticsNode> = windowNodes(ShadowDialog.getLatestDialog().window!!)
}
