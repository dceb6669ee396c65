/*
 * Checks that the "Enjoy 7 days" screen ignores back, and that its Continue button starts the plan
 * screen, finishes and marks the onboarding done. The companion's helpers click a Compose node by
 * its text. They find the Compose root in the view tree, search its semantics tree for a clickable
 * node with that text and invoke its click action directly.
 */
package guide

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import appcontext.AppContextHolder
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideEnjoy7DayActivity

/** "Enjoy 7 days": back does nothing; Continue ends the onboarding in the plan over the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideEnjoy7DayTest {

    @Test
    fun backIsIgnoredAndContinueOpensThePlan() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(GuideEnjoy7DayActivity::class.java).setup().get()
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        clickText(activity, "Continue")
        // The click's effects are posted to the main looper, so it is idled before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next.component!!.className.endsWith(".plan.PlanActivity")) // on top of the main screen
        assertTrue(activity.isFinishing)
        assertTrue(app.settings2.PreferenceStore.isEnabled) // the onboarding is done
    }

    companion object {
        /**
         * Fails with a NullPointerException through !! when there is no Compose root or no
         * matching node, or when the node's click lambda is null.
         */
        fun clickText(activity: Activity, text: String) {
            val root = findComposeRoot(activity.window.decorView)!!
            val node = find(root.semanticsOwner.rootSemanticsNode, text)!!
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }

        /**
         * Depth-first through the view tree in child order: the first ViewRootForTest found is
         * returned, and null if there is none.
         */
        private fun findComposeRoot(view: View): ViewRootForTest? {
            if (view is ViewRootForTest) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
            return null
        }

        /**
         * Preorder search. A node matches only if one of its Text values equals the text exactly
         * and it has an OnClick action, so a plain label with the same words is passed over and
         * the search goes on into its children.
         */
        private fun find(node: SemanticsNode, text: String): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            if (text in texts && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
            for (child in node.children) find(child, text)?.let { return it }
            return null
        }
    }
}
