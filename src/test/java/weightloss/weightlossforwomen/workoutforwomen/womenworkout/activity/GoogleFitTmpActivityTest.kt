/*
 * The older Google Fit screen is checked without a Google Fit connection. Its title is checked,
 * and the switch starts off. The info text ends in one clickable "Read more" span, and clicking it
 * expands the text. Turning the switch on shows a progress dialog, while GoogleFitClient's
 * connection state stays false.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.time.Duration

/** The older Google Fit screen: its info text opens on "Read more"; turning sync on tries Google Fit, which stays not connected. */
@RunWith(RobolectricTestRunner::class)
class GoogleFitTmpActivityTest {
    @Test
    fun readMoreAndSwitchStayNotConnected() {
        // The context holder is set before the activity is created.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(GoogleFitTmpActivity::class.java).setup()
        val activity = controller.get()
        val binding = activity.binding
        assertEquals("My activity in Sync with fitness app", binding.appBar.titleView.text.toString())
        assertFalse(binding.fitSwitch.isChecked)

        val info = binding.infoText.text as Spanned
        assertTrue(info.toString(), info.toString().endsWith("Read more"))
        // single() also asserts that the text holds exactly one clickable span.
        info.getSpans(0, info.length, ClickableSpan::class.java).single().onClick(binding.infoText)
        // After the click, the text holds the expanded wording, not the short version.
        assertTrue(binding.infoText.text.toString().contains("more, "))

        binding.fitSwitch.isChecked = true
        // One second of main-looper time lets the connection attempt post its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowDialog.getLatestDialog() is android.app.ProgressDialog && ShadowDialog.getLatestDialog().isShowing)
        // Google Fit can't connect here: the connection state stays off
        assertEquals(false, googlefit.GoogleFitClient.connectionState.value)
        // Ending the activity's lifecycle shuts down the screen and its dialog before the next
        // test.
        controller.pause().stop().destroy()
    }
}
