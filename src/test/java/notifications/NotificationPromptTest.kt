/*
 * Runs the notification prompt callback inside a suspended coroutine and reads the Boolean it
 * resumes with. The permission manager is registered before the activity is set up, and the
 * permission is then granted through the application shadow. Once the main looper runs, the
 * callback resumes with true; after finish it resumes at once with false.
 */
package notifications

import android.Manifest
import androidx.activity.ComponentActivity
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's notification prompt: the guide's button asks for the permission and the start-up goes on with the answer. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class NotificationPromptTest {
    @Test
    fun guideButtonGoesOnWithTheAnswer() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        val activity = controller.get()
        val manager = NotificationPermissionManager()
        // Registration comes before setup, while the activity has only been constructed.
        manager.register(activity)
        controller.setup()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // An unconfined dispatcher starts the block straight away on this thread, so the callback
        // is invoked before async returns and getCompleted can be read without waiting.
        val granted = CoroutineScope(Dispatchers.Unconfined).async {
            suspendCancellableCoroutine<Boolean> { NotificationPermissionCallback(activity, manager, it).invoke() }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(granted.getCompleted())

        // a screen that is closing asks nothing and goes on with "not allowed"
        activity.finish()
        val answer = CoroutineScope(Dispatchers.Unconfined).async {
            suspendCancellableCoroutine<Boolean> { NotificationPermissionCallback(activity, manager, it).invoke() }
        }
        assertFalse(answer.getCompleted())
    }
}
