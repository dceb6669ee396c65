/*
 * Drives CommonUtils's Compose screens in a plain ComponentActivity and reads them through the
 * semantics tree, plus two plain helpers. The height page shows 165 cm and fires its Next
 * callback, but disables Next when the weight record's height is 0. The rate dialog routes each
 * button to its own callback. normalizePath drops empty segments, and getRootContentView throws on
 * a two-child content frame.
 */
package app.support.helpers

import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.model.UserProfile
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightgoal.BodyStats
import weightgoal.MeasureValue
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel

/** The grab-bag's guide height page, its rate-or-feedback dialog, and its path and root-view rules. */
@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    /**
     * Each test gets a fresh activity that setup() has taken through resume, ready for setContent.
     */
    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun heightPageShowsTheSavedHeightOnItsWheelAndGoesOnWithNext() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val profile = UserProfile(height = MeasureValue(unit = 0, value = 165f))
        var next = 0
        val activity = activity()
        activity.setContent {
            // currentComposer and 0 are passed explicitly as the last two arguments, and the
            // fourth lambda counts Next presses.
            CommonUtils.HeightInputScreen(profile, {}, {}, { next++ }, currentComposer, 0)
        }
        // Idling the main looper lets the first composition and layout run before the semantics
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val labels = composeNodes(activity).map { nodeLabel(it) }
        assertTrue("165 cm shown in $labels", labels.contains("165 cm"))
        clickNode(activity, "Next")
        assertEquals(1, next)
    }

    @Test
    fun heightPageHoldsNextWhileNoWeightIsKnown() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val height = MeasureValue(unit = 0, value = 165f)
        val profile = UserProfile(height = height, weight = BodyStats(height = 0f, heightState = height))
        val activity = activity()
        activity.setContent {
            CommonUtils.HeightInputScreen(profile, {}, {}, {}, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val nextButton = composeNodes(activity).first { nodeLabel(it).contains("Next") }
        // The label may sit on a child of the button, so parents are walked up to the first node
        // with a click action, and that node must carry Disabled.
        val clickable = generateSequence(nextButton) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
        assertTrue(clickable.config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun rateDialogSendsEachButtonToItsOwnAction() {
        val calls = mutableListOf<String>()
        val activity = activity()
        activity.setContent {
            CommonUtils.RateFeedbackDialog({ calls += "rate" }, { calls += "feedback" }, null, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()

        clickNode(activity, "Feedback")
        clickNode(activity, "Rate")
        assertEquals(listOf("feedback", "rate"), calls)
    }

    @Test
    fun pathsLoseTheirEmptySections() {
        assertEquals("a/b/c", CommonUtils.normalizePath("/a//b/c/"))
        assertEquals("a/b", CommonUtils.normalizePath("a/b"))
        // Null maps to an empty string, and "/a//b/c/" shows leading, doubled and trailing slashes
        // all dropped.
        assertEquals("", CommonUtils.normalizePath(null))
    }

    @Test(expected = IllegalStateException::class)
    fun aContentFrameWithTwoChildrenHasNoRootView() {
        val activity = activity()
        activity.setContentView(FrameLayout(activity))
        // addContentView puts a second child in the content frame beside the first, which
        // getRootContentView rejects with IllegalStateException.
        activity.addContentView(FrameLayout(activity), FrameLayout.LayoutParams(1, 1))
        CommonUtils.getRootContentView(activity)
    }
}
