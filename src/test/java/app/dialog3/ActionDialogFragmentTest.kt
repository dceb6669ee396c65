/*
 * Shows ActionDialogFragment over a plain FragmentActivity with fixed values and reads its Compose
 * semantics nodes from the dialog window through the iap helpers. One test checks the visible
 * texts. The other finds the Not now label, walks up to the nearest node with a click action and
 * invokes it. It then checks that no activity started, the fragment is detached and the dismiss
 * callback ran once.
 */
package app.dialog3

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.windowNodes

/** The continue-workout sheet (ScreenLambda kind 5): it shows the unfinished workout; "Not now" only closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionDialogFragmentTest {
    /**
     * Counts dismiss callback calls. JUnit builds a new instance for each test, so it starts at 0
     * every time.
     */
    private var closed = 0

    private fun show(): Pair<FragmentActivity, ActionDialogFragment> {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val dialog = ActionDialogFragment().apply {
            // Per the labels checked below, workoutId 3 shows as Day 4, startCount 40 as 40%
            // completed, endCount 12 as Time left 12 min, and durationText as the title.
            timeMillis = 126L
            workoutId = 3
            durationText = "Lose belly fat"
            startCount = 40
            endCount = 12
            maxCount = R.drawable.img_plan01
            dismissCallback = { closed++ }
        }
        // The looper is idled so the dialog's window and content exist before the pair is
        // returned.
        dialog.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun showsTheUnfinishedWorkout() {
        val (_, dialog) = show()
        assertTrue(dialog.dialog!!.isShowing)
        val labels = windowNodes(dialog.dialog!!.window!!).map(::nodeLabel)
        listOf("Lose belly fat", "Day 4", "40% completed", "Time left 12 min", "Continue").forEach {
            assertTrue("$it in $labels", it in labels)
        }
    }

    @Test
    fun notNowOnlyCloses() {
        val (activity, dialog) = show()
        val node = windowNodes(dialog.dialog!!.window!!).first { nodeLabel(it) == "Not now" }
        // The text node may not carry the click action itself, so its parents are walked until one
        // does, and that action is invoked directly.
        generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Not now starts nothing, detaches the fragment and calls the dismiss callback exactly
        // once.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isAdded)
        assertEquals(1, closed)
    }
}
