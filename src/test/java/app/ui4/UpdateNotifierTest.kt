/*
 * Feeds hand-built InstallState objects to UpdateNotifier.onStateUpdate and counts the
 * notifications held by the shadowed NotificationManager. The first call checks that an
 * in-progress status posts nothing. The second checks that the downloaded status then adds exactly
 * one notification.
 */
package app.ui4

import android.app.NotificationManager
import android.content.Context
import com.google.android.play.core.install.InstallState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

/** The store's install-state listener: a finished download (status 11) posts the "restart to update" notice. */
@RunWith(RobolectricTestRunner::class)
class UpdateNotifierTest {
    /**
     * Makes a minimal InstallState whose only varying value is the status. Error code, byte counts
     * and package name are fixed, so the notifier's reaction can depend on the status alone.
     */
    private fun state(status: Int) = object : InstallState() {
        override fun installErrorCode() = 0
        override fun installStatus() = status
        override fun bytesDownloaded() = 0L
        override fun totalBytesToDownload() = 0L
        override fun packageName() = "pkg"
    }

    @Test
    fun onlyAFinishedDownloadPostsTheNotice() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        // The activity is only constructed, not created, so none of its lifecycle callbacks run
        // before the notifier uses it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val manager = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notifier = UpdateNotifier(activity)

        notifier.onStateUpdate(state(2)) // downloading
        // A count of 0 here means any notification counted after the next call comes from status
        // 11 alone.
        assertEquals(0, manager.size())

        notifier.onStateUpdate(state(11)) // downloaded
        assertEquals(1, manager.size())
    }
}
