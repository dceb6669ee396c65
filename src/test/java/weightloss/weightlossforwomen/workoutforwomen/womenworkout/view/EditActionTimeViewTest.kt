/*
 * Sets the editor's action to 30 seconds with a step of 5 between 30 and 40, then clicks more
 * three times and less once, recording each change the view reports along with its position. The
 * third click at the upper bound still reports a change, with the time held at 40. At a bound the
 * matching button is faded to 0.3 alpha, and it returns to full alpha once the time moves away.
 * The label shows the time as minutes and seconds.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.data.vo.ActionListVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.time.Duration

/** The exercise time editor of the edit screen: more/less change the time by its step, within its bounds. */
@RunWith(RobolectricTestRunner::class)
class EditActionTimeViewTest {
    private fun vo(time: Int) = ActionListVo().apply { this.time = time }

    @Test
    fun moreAndLessStepTheTimeWithinBoundsAndReportEachChange() {
        val view = EditActionTimeView(RuntimeEnvironment.getApplication(), null)
        val changes = ArrayList<Pair<Int, Int>>()
        view.originalActionVo = vo(30)
        view.actionVo = vo(30)
        view.step = 5
        view.maxTime = 40
        view.minTime = 30
        view.position = 2
        view.onEditTimeDataChanged = { pos, action -> changes.add(pos to action.time) }
        val more = view.findViewById<ImageView>(R.id.iv_more)!!
        val less = view.findViewById<ImageView>(R.id.iv_less)!!
        val label = view.findViewById<TextView>(R.id.tv_num)!!

        repeat(3) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(200)) // past the buttons' click debounce
            more.performClick()
        }
        // 30 + 5 = 35, then 40, then 45 is clamped back to 40, and each of the three clicks
        // reports position 2.
        assertEquals(listOf(2 to 35, 2 to 40, 2 to 40), changes)
        assertEquals("0:40", label.text.toString())
        assertEquals(0.3f, more.alpha)
        assertEquals(1f, less.alpha)

        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        less.performClick()
        assertEquals(35, view.actionVo!!.time)
        assertEquals("0:35", label.text.toString())
        assertEquals(1f, more.alpha)
    }
}
