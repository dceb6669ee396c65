package androidx.core.lg.view

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The Facebook find-data notice (started by class: nothing in the tree opens it). It shows the notice with its second
 * line coloured from the bold mark on, the heart before the safety tip, and closes on its button.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookFindDataActivityTest {
    @Test
    fun showsTheNoticeAndClosesOnConfirm() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        actions.ClickActions::class.java.getDeclaredField("lastRun").apply { isAccessible = true }.setLong(null, 0L) // the tap guard outlives a test
        val activity = Robolectric.buildActivity(FacebookFindDataActivity::class.java).setup().get()

        val notice = activity.findViewById<TextView>(R.id.tv_fb_not_support)!!.text as Spanned
        assertFalse(notice.contains("<b>"))
        val colour = notice.getSpans(0, notice.length, ForegroundColorSpan::class.java).single()
        assertEquals(notice.indexOf("\n") + 1, notice.getSpanStart(colour))
        val tip = activity.findViewById<TextView>(R.id.tv_safe_tip)!!.text as Spanned
        assertEquals(1, tip.getSpans(0, tip.length, ImageSpan::class.java).size)

        activity.findViewById<TextView>(R.id.btn_positive)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
