/*
 * Adds a real SettingsFragment to a resumed FragmentActivity and checks it only through its views.
 * One test reads the account and version rows, then taps the rows one by one and compares the
 * class name of each started activity. The other test brings up the setting_google_fit row with a
 * day count and the notifications flag set, then stops the activity. It sends an error event to
 * the activity-scoped AppStateViewModel and expects the row gone after resuming.
 */
package settings

import actioninfo.SettingsFragment
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.prefs3.AppStateViewModel
import app.prefs3.ErrorState
import app.settings2.PreferenceStore
import app.settings2.PromptPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.LanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyPolicyActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyProfileActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity
import java.time.Duration

/** The settings tab lists its rows, and each row opens the screen its handler names. */
// The tab reads app-wide stores that keep the first context they see (SyncStatusStore): its own sandbox keeps
// them from carrying this test's context into other tests.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["actioninfo"])
class SettingsTabTest {

    private fun openTab(): Pair<FragmentActivity, SettingsFragment> {
        // Set before the fragment is added, so the holder already has this application when the
        // tab starts up.
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        activity.setTheme(R.style.AppTheme)
        val tab = SettingsFragment()
        // commitNow attaches the tab synchronously, and the idle then runs what it posted while
        // starting, so its rows exist before any lookup.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to tab
    }

    private fun tapRow(activity: FragmentActivity, id: Int): String? {
        // the tab ignores a tap that comes within 600 ms of the one before
        Thread.sleep(650)
        // Two waits are made: a real 650 ms sleep and one second of looper time, so the gap is
        // over 600 ms on either clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(id)!!.performClick()
        // Null when the tap started nothing, so a row that opens no screen fails the comparison
        // with null.
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun rowsShowAndOpenTheirScreens() {
        val (activity, _) = openTab()
        // the account row: signed out, it offers sign-in
        assertEquals(activity.getString(R.string.setting_sign_in_google),
            activity.findViewById<TextView>(R.id.tv_account_name)!!.text.toString())
        val versionRow = activity.findViewById<android.view.View>(R.id.settings_version)!!
        // The version row may be a TextView itself or a group; for a group, its first TextView
        // child holds the text.
        val versionText = (versionRow as? TextView ?: android.view.ViewGroup::class.java.cast(versionRow).let { g ->
            (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<TextView>().first() }).text.toString()
        assertTrue("the version row names the manifest's version: $versionText", versionText.endsWith("1.0"))

        assertEquals(ReminderActivity::class.java.name, tapRow(activity, R.id.setting_reminder))
        assertEquals(LanguageActivity::class.java.name, tapRow(activity, R.id.setting_language))
        assertEquals(MyProfileActivity::class.java.name, tapRow(activity, R.id.setting_profile))
        assertEquals(MyPolicyActivity::class.java.name, tapRow(activity, R.id.settings_privacy))
        // sound options: the workout settings screen
        assertEquals(WorkoutSettingsActivityV2::class.java.name, tapRow(activity, R.id.setting_sound_options))
        assertEquals(NewFeedbackActivity::class.java.name, tapRow(activity, R.id.settings_feedback))
    }

    @Test
    fun googleFitRowFollowsAChangeMadeWhileTheTabWasStopped() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        // day 5 of the rating prompt's count with notifications on: the tab lists the Google Fit row
        app.getSharedPreferences(PromptPolicy.javaClass.name, Context.MODE_PRIVATE).edit().putInt("dayCountPref", 5).commit()
        PreferenceStore.notifications = true
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume()
        val activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.findViewById<android.view.View>(R.id.setting_google_fit))

        // The activity is paused and stopped, and the looper idled, so the tab is stopped when the
        // event arrives.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        // Expected to be the same activity-scoped instance the tab observes, so the event reaches
        // the tab's state.
        ViewModelProvider(activity)[AppStateViewModel::class.java].onEvent(ErrorState.INSTANCE)
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The error event turned featureEnabled off; once the tab is started again, its list is
        // expected to drop the row.
        assertNull(activity.findViewById<android.view.View>(R.id.setting_google_fit))
    }
}
