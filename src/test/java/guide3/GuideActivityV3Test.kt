package guide3

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.guide.OnboardingViewModel
import app.guidev3.GuidePageEvent
import app.guidev3.GuidePages
import app.settings2.Settings2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.junit.Before
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide3.GuideActivityV3

/** The Compose guide from its intent: the first page shows, its answer is kept, the last page opens plan generation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GuideActivityV3Test {

    // The pages' animations loop for ever: frames come only as the test's clock moves.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun open(): GuideActivityV3 {
        val intent = Intent(RuntimeEnvironment.getApplication(), GuideActivityV3::class.java)
        val activity = Robolectric.buildActivity(GuideActivityV3::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun nodes(activity: GuideActivityV3): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun texts(activity: GuideActivityV3) =
        nodes(activity).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    /** Whether [text] shows, given the screen's background work up to a second of real time. */
    private fun shows(activity: GuideActivityV3, text: String): Boolean {
        repeat(50) {
            if (texts(activity).contains(text)) return true
            Thread.sleep(20)
            idle()
        }
        return false
    }

    private fun clickable(n: SemanticsNode) = n.config.contains(SemanticsActions.OnClick)

    /** Clicks the clickable node at or above a node that reads [text] (labels of the same text are passed over). */
    private fun click(activity: GuideActivityV3, text: String) {
        val target = nodes(activity)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull(::clickable) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun viewModel(activity: GuideActivityV3) =
        ViewModelProvider(activity)[OnboardingViewModel::class.java]

    @Test
    fun answeredPageIsKeptAndTheLastOpensPlanGeneration() {
        val activity = open()
        assertTrue(shows(activity, "Choose your interests"))

        click(activity, "Next")
        assertTrue(shows(activity, "Activity level"))
        viewModel(activity).onEvent(GuidePageEvent.Answer(GuidePages.ACTIVITY_LEVEL, 2))
        idle()
        assertTrue(shows(activity, "Moderately active"))

        click(activity, "Next")
        assertEquals(2, Settings2.activityLevel)
        // the last page: the weight goal's summary, then plan generation
        assertTrue(shows(activity, "Target weight"))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        click(activity, "Next")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(
            "weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideGeneratingActivity",
            next?.component?.className
        )
        assertTrue(activity.isFinishing)
    }

    private fun clickBack(activity: GuideActivityV3) {
        // the back button: the clickable nearest the top-left corner
        val back = nodes(activity).filter(::clickable)
            .minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun backGoesToThePageBeforeAndOnTheFirstClosesTheGuide() {
        val activity = open()
        click(activity, "Next")
        viewModel(activity).onEvent(GuidePageEvent.Answer(GuidePages.ACTIVITY_LEVEL, 3))
        idle()
        clickBack(activity)
        assertTrue(shows(activity, "Choose your interests"))
        assertTrue(!activity.isFinishing)
        clickBack(activity)
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(0, Settings2.activityLevel)
    }
}
