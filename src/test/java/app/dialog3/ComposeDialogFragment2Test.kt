/*
 * Drives the Compose sheet from FragmentFactory.newInstance through its semantics tree rather than
 * through views. It finds clickable nodes, invokes their OnClick actions directly, and checks that
 * the fragment is removed and which listener method ran. One listener serves both sheets, so the
 * calls list shows the order of both results. nodesOf reads the sheet's nodes from its dialog
 * window through windowNodes.
 */
package app.dialog3

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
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

/** The sheet made by FragmentFactory.newInstance: "Get started" tells the listener onConfirm and closes; the close icon tells close. */
@RunWith(RobolectricTestRunner::class)
class ComposeDialogFragment2Test {

    @Test
    fun getStartedConfirmsAndCloseIconCloses() {
        // A FragmentActivity is needed for supportFragmentManager; it is taken to resumed before
        // any sheet is shown.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        // The theme is set before any sheet is inflated, so the sheet is built against the app
        // theme.
        activity.setTheme(R.style.AppTheme)
        appcontext.AppContextHolder.setContext(activity.application)
        val calls = mutableListOf<String>()
        val listener = object : ConfirmCloseListener {
            override fun onConfirm() { calls += "confirm" }
            override fun close() { calls += "close" }
        }

        // Each sheet is shown only after the context holder and listener are in place.
        val first = FragmentFactory.newInstance(true)
        first.show(activity.supportFragmentManager, listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.dialog!!.isShowing)
        val nodes = nodesOf(first)
        // The text node labelled "Get started" may not carry the click itself, so the walk climbs
        // its parents to the nearest node with OnClick; first throws if no ancestor has one.
        val getStarted = generateSequence(nodes.first { nodeLabel(it) == "Get started" }) { it.parent }
            .first { it.config.contains(SemanticsActions.OnClick) }
        getStarted.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded false shows the sheet dismissed itself after confirming.
        assertFalse(first.isAdded)
        assertEquals(listOf("confirm"), calls)

        // Only the close path is tested on the sheet built with false.
        val second = FragmentFactory.newInstance(false)
        second.show(activity.supportFragmentManager, listener)
        shadowOf(Looper.getMainLooper()).idle()
        // the close icon is the first clickable node, above the button
        nodesOf(second).first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(second.isAdded)
        // Both results arrive in the order of the two clicks, and each sheet reports exactly one.
        assertEquals(listOf("confirm", "close"), calls)
    }

    /**
     * The !! calls throw unless the dialog exists, so this is only used after show and an idle.
     */
    private fun nodesOf(dialog: ComposeDialogFragment2): List<SemanticsNode> = windowNodes(dialog.dialog!!.window!!)
}
