/*
 * Drives UpgradeDialogHelper in a Robolectric activity and checks that the action passed to it
 * runs exactly once on each path. The first test sets global state before the dialog is built: the
 * app context, the US locale, notifications allowed and the reminder off. It then idles the main
 * looper so the dialog appears, clicks its positive button and idles again before checking. The
 * second test calls showRatingDialog directly and expects the action to have already run when the
 * call returns.
 */
package app.workout4

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.locale.Languages
import app.settings2.ReminderSettings
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The reminder question before the follow-up step: answering yes sets the reminder and the step still runs; where the
 *  rating dialog isn't shown (a target locale: every locale here, as its hidden list is empty), the step runs at once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeDialogHelperTest {
    @Test
    fun yesToTheReminderQuestionSetsItAndRunsTheAction() {
        val application = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(application)
        Languages.currentLocale = Locale.US
        // Notifications are switched on in the shadow manager, and the reminder flag starts false,
        // so the later assertTrue can only pass because of the click.
        shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(true)
        ReminderSettings.isEnabled = false
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be set before setup() creates the activity, since the appcompat
        // AlertDialog needs an AppCompat theme to inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        var runs = 0
        UpgradeDialogHelper(activity).runWhenEligible(activity) { runs++ }
        // The dialog appears through the main looper, so the looper has to be idled before
        // getLatestDialog can find it.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A second idle lets work posted by the click run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ReminderSettings.isEnabled)
        assertEquals(1, runs)
        controller.pause().stop().destroy()
    }

    @Test
    fun ratingInATargetLocaleRunsTheActionAtOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var runs = 0
        UpgradeDialogHelper(activity).showRatingDialog { runs++ }
        // No looper is idled here, so a count of 1 means the action ran inside the call itself.
        assertEquals(1, runs)
    }
}
