/*
 * The focus-area picker is opened with area 0 checked, and the list is laid out so its rows can be
 * read. One more area is tapped, and Done is confirmed. Each check icon is read through the
 * resource its drawable was created from. The result must be RESULT_OK with the areas [0, 1].
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The focus-area picker opens with the caller's areas checked; tapping areas and Done hands the new choice back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FocusAreaActivityTest {
    @Test
    fun pickAreasAndConfirm() {
        // The context holder is set before the activity is built.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), FocusAreaActivity::class.java)
            .putExtra(FocusAreaActivity.EXTRA_INT_ARRAY, intArrayOf(0))
        val controller = Robolectric.buildActivity(FocusAreaActivity::class.java, intent).setup()
        val activity = controller.get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Rows are bound only after measure and layout, so findViewHolderForAdapterPosition would
        // otherwise return null.
        layout(list)
        assertEquals(7, list.adapter!!.itemCount)
        val done = activity.findViewById<TextView>(R.id.doneButton)!!
        // Done starts disabled while the choice still equals the one passed in.
        assertFalse(done.isEnabled)
        assertEquals(R.drawable.icon_checked, checkOf(list, 0))
        assertEquals(R.drawable.icon_check_normal, checkOf(list, 1))

        // tap the second area (chest): it is checked and the choice can be confirmed
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The list is laid out again so the rows show the new check state.
        layout(list)
        assertEquals(R.drawable.icon_checked, checkOf(list, 1))
        assertTrue(done.isEnabled)

        done.performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The returned array holds the first area and the tapped one, in the order [0, 1].
        assertArrayEquals(intArrayOf(0, 1), shadowOf(activity).resultIntent.getIntArrayExtra(FocusAreaActivity.EXTRA_INT_ARRAY))
    }

    /**
     * The main looper's clock moves forward one second, running what was posted or delayed within
     * it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * The shadow records which resource the drawable came from, which tells the checked icon from
     * the normal one.
     */
    private fun checkOf(list: RecyclerView, position: Int): Int =
        shadowOf(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.ImageView>(R.id.check_button)!!.drawable).createdFromResId
}
