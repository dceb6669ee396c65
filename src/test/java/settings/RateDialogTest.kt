/*
 * Shows RateDialog on a plain AppCompatActivity, with a FeatureGate as the star-hint controller.
 * The first test lets the hint run on the main looper, taps the fourth star twice, then taps
 * outside the card. The second test rates two stars and then five stars, and checks what the
 * action button starts each time.
 */
package settings

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import feature.FeatureGate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rate.RateDialog
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.time.Duration

/** The rate dialog: the star hint runs until a star is tapped; tapping sets the rating and readies the button. */
@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    @Test
    fun starsSetTheRatingAndStopTheHint() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val gate = FeatureGate().apply { handler = app.handlers.EventHandler(this, 10) } // the hint's steps, as UpgradeDialogHelper sets it
        val rate = RateDialog()
        val dialog = rate.showDialog(activity, RateConfig(), gate, action.ActionWrapper(0, activity, null))
        // The gate steps through these five views; they are read from the dialog after showDialog
        // has returned.
        gate.items = listOf<View>(rate.star1, rate.star2, rate.star3, rate.star4, rate.star5)
        assertFalse(rate.actionButton.isEnabled)

        // 1.3 s of looper time is expected to be enough for the hint's first step to select star
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        assertTrue("hint lit the first star", rate.star1.isSelected)
        assertTrue(gate.active)

        rate.star4.performClick()
        assertEquals(4, rate.rating)
        // Star four is index 3: the gate counts from zero, while the rating counts from one.
        assertEquals(3, gate.selectedIndex)
        assertFalse("hint stopped", gate.active)
        assertTrue(rate.actionButton.isEnabled)
        assertEquals(View.VISIBLE, rate.resultTitle.visibility)

        rate.star4.performClick()
        // A second tap on the star already chosen lowers the rating by one, here from 4 to 3.
        assertEquals(3, rate.rating)

        (dialog.findViewById<View>(R.id.main_layout)!!.parent as View).performClick()
        assertFalse("a tap outside the card closes it", dialog.isShowing)
    }

    @Test
    fun lowRatingOpensFeedbackAndFiveStarsTheStore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val rate = RateDialog().apply { config = FeatureGate() }
        val dialog = rate.showDialog(activity, RateConfig(), rate.config, action.ActionWrapper(0, activity, null))
        rate.star2.performClick()
        rate.actionButton.performClick()
        assertFalse(dialog.isShowing)
        // Two stars closes the dialog and opens NewFeedbackActivity; the five-star case then uses
        // a new dialog, gate and config carrying a market address.
        assertEquals(NewFeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val store = RateConfig().apply { url = "market://details?id=" + activity.packageName }
        val rate5 = RateDialog().apply { config = FeatureGate() }
        rate5.showDialog(activity, store, rate5.config, action.ActionWrapper(0, activity, null))
        rate5.star5.performClick()
        rate5.actionButton.performClick()
        // Five stars starts an intent whose data is exactly the config's url.
        assertEquals(store.url, shadowOf(activity).nextStartedActivity.dataString)
    }
}
