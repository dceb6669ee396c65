package guide

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.guide2.GuideGoalFragment
import app.guide2.GuideStartCoroutine
import app.settings2.PreferenceStore
import app.weight2.WeightUtils
import app.workout.data.ExerciseSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity

/**
 * The simple guide, opened by class (no screen opens it). Its Next/Skip buttons and back press run the screen's checksum check
 * (kept in force), so the test takes the steps around it: the goal page's own tap and answer (what a button does
 * before the check), then the step the check goes on to (GuideStartCoroutine, launched as the screen launches it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UserGuideSimpleTest {
    private val main get() = shadowOf(Looper.getMainLooper())

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            main.idle()
            Thread.sleep(20)
        }
    }

    private fun openGuide(): UserGuideSimpleActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(UserGuideSimpleActivity::class.java, Intent(app, UserGuideSimpleActivity::class.java))
            .setup().get()
        main.idle()
        return activity
    }

    private fun goalPage(activity: UserGuideSimpleActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<GuideGoalFragment>().single()

    private fun finishSteps(activity: UserGuideSimpleActivity, skipped: Boolean) {
        activity.lifecycleScope.launch(block = GuideStartCoroutine(activity, skipped, null) as suspend CoroutineScope.() -> Unit)
        waitFor("the guide to end") { activity.isFinishing }
    }

    @Test
    fun pickedGoalIsKeptAndTheGuideOpensThePlanOverMain() {
        // A new profile (other tests of this JVM may have stored a weight).
        WeightUtils.saveWeightNow(0.0)
        WeightUtils.setTargetWeight(0f)
        WeightUtils.setHeight(0f)
        val activity = openGuide()
        val page = goalPage(activity)
        waitFor("the goals") { page.getGuideViewModel().uiStateFlow.value.goalData.listData.size == 4 }
        assertFalse(activity.binding.firstButton.isEnabled)

        val belly = page.requireView().findViewById<View>(R.id.itemView1)!!
        belly.findViewById<View>(R.id.root)!!.performClick()
        main.idle()
        assertEquals(1, page.getGuideViewModel().uiStateFlow.value.goalData.selectItem)
        assertEquals(View.VISIBLE, belly.findViewById<ImageView>(R.id.ivChecked)!!.visibility)
        assertTrue(activity.binding.firstButton.isEnabled)

        // Next: the page keeps the answer, then (behind the check) the guide's last step runs.
        page.showDescription()
        waitFor("the stored goal") { ExerciseSettings.pages.get() == 1 }
        finishSteps(activity, skipped = false)

        // the plan, which openPlanOrMain puts on top of the main screen
        assertEquals(PlanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // New profile: the default weights are stored (in lb) and marked as defaults.
        assertEquals(70.0 * 2.2046226218487757, WeightUtils.getWeight().toDouble(), 0.01)
        assertEquals(60.0 * 2.2046226218487757, WeightUtils.getTargetWeight().toDouble(), 0.01)
        assertEquals(165f, WeightUtils.getHeight(), 0.001f)
        assertTrue(PreferenceStore.weightIsDefault)
    }

    @Test
    fun skipSwitchesToPoundsAndKeepsAnEnteredWeight() {
        WeightUtils.setWeightUnit(WeightUtils.WEIGHT_UNIT_KG)
        WeightUtils.saveWeightNow(150.0)
        WeightUtils.setTargetWeight(0f)
        val activity = openGuide()
        waitFor("the goals") { goalPage(activity).getGuideViewModel().uiStateFlow.value.goalData.listData.size == 4 }

        finishSteps(activity, skipped = true)

        assertTrue(WeightUtils.formatWeightText(true).endsWith("lb"))
        assertEquals(150f, WeightUtils.getWeight(), 0.01f)
        assertEquals(60.0 * 2.2046226218487757, WeightUtils.getTargetWeight().toDouble(), 0.01)
        assertTrue(PreferenceStore.targetWeightIsDefault)
    }
}
