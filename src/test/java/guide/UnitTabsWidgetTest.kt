/*
 * Checks that the guide's unit tabs start on the left tab (position 0) and change the selection
 * and the selected state of both tabs on a tap. The listener hears only real changes.
 */
package guide

import android.app.Application
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UnitTabsWidget

/** The guide's unit tabs: a tap on the other tab switches the unit and tells the listener once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnitTabsWidgetTest {

    @Test
    fun tapSwitchesUnitOnce() {
        val widget = UnitTabsWidget(RuntimeEnvironment.getApplication(), null)
        val changes = mutableListOf<Int>()
        // Only the position is recorded; the other two arguments are ignored.
        widget.setOnUnitChangedListener { pos, _, _ -> changes.add(pos) }
        val left = widget.findViewById<TextView>(R.id.tvLeft)!!
        val right = widget.findViewById<TextView>(R.id.tvRight)!!
        assertTrue(left.isSelected)

        right.performClick()
        // The second tap hits the tab that is already selected, so the listener hears no second
        // change.
        right.performClick()
        assertEquals(listOf(1), changes)
        assertEquals(1, widget.getSelectedPos())
        assertTrue(right.isSelected)
        assertFalse(left.isSelected)

        // A tap back on the left tab reports position 0 and appends it after the earlier change.
        left.performClick()
        assertEquals(listOf(1, 0), changes)
        assertEquals(0, widget.getSelectedPos())
    }
}
