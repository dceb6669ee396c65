/*
 * Runs the plan page end to end. It sets the current plan id, puts a three-day plan in the plan
 * cache, saves progress for the first day and builds the activity, then reads what the page shows
 * through the Compose semantics tree of its window. The page draws and loads asynchronously, so
 * every check goes through waitFor, which steps the main looper until the expected labels appear.
 * While the page is still open the test saves progress for the second day, then clicks the rest
 * day and inspects the intent that the click starts.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan

import android.app.Application
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import app.cache.WorkoutPlanCache
import app.workout.data.WorkoutProgressStore
import app.workout2.SessionRecord
import appcontext.AppContextHolder
import com.bumptech.glide.c_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import userdata.UserDataStore
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.RestDayActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.windowNodes

/** The plan page lists the plan's days with their progress, follows saved progress, and a rest day opens the rest card. */
// The page's Compose and coroutine machinery and the app-wide stores it reads keep their first state: its own
// sandbox keeps this test's from carrying into other tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["app.workout.plan"])
class PlanActivityTest {
    private val planId = 9001L
    private var lastActivity: PlanActivity? = null

    @Test
    fun listsDaysFollowsProgressAndOpensRestDay() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        UserDataStore.setCurrentPlan(planId)
        // Days 1 and 2 each hold one action and day 3 holds none; the page is expected to show a
        // Rest day label and to count 1/3 with this progress.
        WorkoutPlanCache.cache[planId] = arrayListOf(
            DayVo("1", arrayListOf(ActionListVo())), DayVo("2", arrayListOf(ActionListVo())), DayVo("3"))
        // Day index 0 is saved at 30 of 30, so the first day is complete: the page should read 1/3
        // and 100%.
        WorkoutProgressStore.saveDayProgress(0, 30, 30, planId, false)

        val controller = Robolectric.buildActivity(PlanActivity::class.java).setup()
        val activity = controller.get()
        // waitFor reports failures through lastActivity, so it has to be set before the first
        // wait.
        lastActivity = activity
        waitFor { labels(activity).any { it.contains("Rest day") } }
        assertTrue(labels(activity).contains("1/3"))
        assertTrue(labels(activity).contains("100%"))

        // progress saved elsewhere (the player) shows on the page
        WorkoutProgressStore.saveDayProgress(1, 30, 30, planId, false)
        // With day index 1 also full, the count moves to 2/3 without the activity being rebuilt.
        waitFor { labels(activity).contains("2/3") }

        click(activity, "Rest day")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RestDayActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        val record = started.getSerializableExtra(c_2.o("", "")) as SessionRecord
        assertEquals(2, record.kind)
        assertEquals(planId, record.startTime)
        controller.pause().stop().destroy()
    }

    /**
     * Polls up to 100 times: each round advances the main looper's clock by 20 ms, checks, then
     * sleeps 20 ms of real time for work running off the main thread. If the check never passes,
     * the final assertion fails and lists the labels the page last showed.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(100) {
            // the page's frames come on the looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(20)
        }
        assertTrue("page never showed what was expected: " + labels(lastActivity!!), check())
    }

    private fun nodes(activity: PlanActivity): List<SemanticsNode> = windowNodes(activity.window)

    /**
     * Gives one string per semantics node, made of its text pieces joined together followed by its
     * content descriptions; a node with neither gives an empty string.
     */
    private fun labels(activity: PlanActivity) = nodes(activity).map {
        (it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } ?: "") +
            (it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: "")
    }

    private fun click(activity: PlanActivity, text: String) {
        // Takes the first node whose content description contains the text, climbs to the nearest
        // node (itself included) with a click action and invokes it directly. It then runs the
        // looper for 20 rounds so the click's effects, such as starting an activity, settle; first
        // throws if no node matches.
        val node = nodes(activity).first { n -> (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) }
        val target = generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
    }
}
