/*
 * The player's page switches are run on a host activity whose layout holds do_action_content. Each
 * AppUtils call only queues a transaction, so executePendingTransactions runs before every check.
 */
package utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The player's page changes: ready → exercise (sliding, tagged by name), the info page over it, then back. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    class Page(private val name: String) : Fragment(), NamedFragment {
        /**
         * The fragment manager recreates fragments through a public no-argument constructor.
         */
        constructor() : this("")
        override fun getActionName() = name
    }

    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.wp_activity_lw_doaction)
        }
    }

    @Test
    fun switchesThePlayerPages() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val ready = Page("Ready")
        val action = Page("DoAction")
        val info = Page("Info")

        AppUtils.showFragment(fm, ready, ready.getActionName())
        // ready is removed, and action is added into do_action_content under its name as tag, with
        // direction 1 stored in its arguments.
        AppUtils.switchFragment(fm, ready, action, true, 1)
        fm.executePendingTransactions()
        assertFalse(ready.isAdded)
        assertSame(action, fm.findFragmentByTag("DoAction"))
        assertEquals(R.id.do_action_content, action.id)
        assertEquals(1, action.requireArguments().getInt(AppUtils.SWITCH_DIRECTION))

        // Showing info hides action but keeps it added.
        AppUtils.showFragment(fm, info, info.getActionName())
        fm.executePendingTransactions()
        assertTrue(action.isHidden)
        assertTrue(info.isAdded && !info.isHidden)

        // Switching from info to nothing, with false and 0, leaves info added and adds no Ready
        // page.
        AppUtils.switchFragment(fm, info, null, false, 0)
        fm.executePendingTransactions()
        assertTrue(info.isAdded)
        assertNull(fm.findFragmentByTag("Ready"))
    }
}
