package settings

import actioninfo.SettingsFragment
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import app.dialog3.ComposeDialogFragment
import app.settings2.PreferenceStore
import app.settings2.PromptPolicy
import org.junit.Assert.assertNotNull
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
import java.time.Duration
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.windowNodes

/** The settings tab's Google Fit row opens the Google Fit dialog, which tells that Google Fit is not connected. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["actioninfo"])
class GoogleFitDialogTest {

    private fun openTab(): Pair<FragmentActivity, SettingsFragment> {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        // The row shows on days 1-65 of the prompt policy while notifications are on (the test's own setup).
        PromptPolicy::class.java.getDeclaredMethod("setDayCountPref", Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(PromptPolicy, 3)
        PreferenceStore.notifications = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        activity.setTheme(R.style.AppTheme)
        val tab = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to tab
    }

    private fun dialogOf(tab: SettingsFragment) =
        tab.childFragmentManager.fragments.filterIsInstance<ComposeDialogFragment>().firstOrNull()

    @Test
    fun googleFitRowOpensTheDialogWhichShowsNotConnected() {
        val (activity, tab) = openTab()
        Thread.sleep(650) // the tab ignores a tap within 600 ms of the one before
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.setting_google_fit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = dialogOf(tab)
        assertNotNull(dialog)
        assertTrue(dialog!!.dialog!!.isShowing)
        assertNotNull(dialog.callback)
        val nodes = dialogNodes(dialog)
        val text = nodes.joinToString(" | ") { nodeLabel(it) }
        assertTrue(text, nodes.any { nodeLabel(it) == "Google Fit" })
        assertTrue(text, nodes.any { nodeLabel(it).contains("not connected") })

        // "Got it" closes the dialog; the tab rebuilds its list, the row is still there
        nodes.first { nodeLabel(it) == "Got it" }.let { n ->
            generateSequence(n) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dialogOf(tab))
        assertNotNull(activity.findViewById(R.id.setting_google_fit))
    }

    /** The semantics nodes of the dialog's Compose content. */
    private fun dialogNodes(dialog: ComposeDialogFragment): List<SemanticsNode> = windowNodes(dialog.dialog!!.window!!)
}
