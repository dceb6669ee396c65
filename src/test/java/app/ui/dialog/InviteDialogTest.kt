/*
 * Shows InviteDialogFragment over a bare resumed FragmentActivity and reads the dialog window's
 * Compose semantics tree through windowNodes to find its texts and its click targets. The main
 * looper is drained after show and after the click, since the fragment transaction and the
 * dismissal run as posted work.
 */
package app.ui.dialog

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.windowNodes

/** The invite dialog shows its title and message from the view model's setup; its close icon dismisses it. */
@RunWith(RobolectricTestRunner::class)
class InviteDialogTest {

    @Test
    fun inviteDialogShowsAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        // The theme is set before show, so the dialog's content is built under AppTheme.
        activity.setTheme(R.style.AppTheme)
        appcontext.AppContextHolder.setContext(activity.application)
        val dialog = InviteDialogFragment()
        dialog.show(activity.supportFragmentManager, "invite")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.dialog!!.isShowing)
        val nodes = nodesOf(dialog)
        // The joined labels serve as the failure message, so a failing assert lists everything
        // that was on screen.
        val text = nodes.joinToString(" | ") { nodeLabel(it) }
        assertTrue(text, nodes.any { nodeLabel(it) == "Invite a friend" })
        assertTrue(text, nodes.any { nodeLabel(it) == "Workout" })

        // the close icon is the last clickable node
        nodes.last { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Draining lets the dismissal finish, after which the fragment is no longer added.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    private fun nodesOf(dialog: InviteDialogFragment): List<SemanticsNode> = windowNodes(dialog.dialog!!.window!!)
}
