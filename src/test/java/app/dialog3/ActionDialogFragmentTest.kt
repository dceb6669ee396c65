package app.dialog3

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.workout2.SessionRecord
import appcontext.AppContextHolder
import com.bumptech.glide.c_2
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
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/** The continue-workout sheet: "Continue" starts the unfinished workout in the player, "Not now" only closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionDialogFragmentTest {
    private var closed = 0

    private fun show(): Pair<FragmentActivity, ActionDialogFragment> {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val dialog = ActionDialogFragment().apply {
            timeMillis = 126L
            workoutId = 3
            dismissCallback = { closed++ }
        }
        dialog.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    private fun click(dialog: ActionDialogFragment, text: String) {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root(dialog.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        val node = all.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun continueStartsTheUnfinishedWorkout() {
        val (activity, dialog) = show()
        assertTrue(dialog.dialog!!.isShowing)
        click(dialog, "Continue")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DoActionActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        val record = started.getSerializableExtra(c_2.o("", "")) as SessionRecord
        assertEquals(3, record.kind)
        assertEquals(126L, record.startTime)
        assertFalse(dialog.isAdded)
        assertEquals(1, closed)
    }

    @Test
    fun notNowOnlyCloses() {
        val (activity, dialog) = show()
        click(dialog, "Not now")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isAdded)
        assertEquals(1, closed)
    }
}
