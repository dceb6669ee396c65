/*
 * Posts a notification with id 5, then passes two launch intents to b_2.H: a bare one and one
 * carrying the notification extras. The result provider is replaced with a lambda that appends
 * each reported triple to a list, so the test can check what was reported and in what order. It
 * also checks that the notification whose id matches the extra was removed.
 */
package app.notify

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.facebook.appevents.m_2
import com.facebook.applinks.b_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opening the app from a rule notification: the notification goes, the click is reported and later events name it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationClickTest {
    private val reported = mutableListOf<Triple<String, String, Any?>>()

    @After
    fun tearDown() {
        // These static fields outlive the test, so they are put back and the provider is replaced
        // by a lambda that ignores its arguments.
        b_2.b = -1
        b_2.c = -1
        NotificationConfig.resultProvider = { _, _, _ -> }
    }

    @Test
    fun aClickIsReportedAndLaterEventsNameIt() {
        val app = RuntimeEnvironment.getApplication()
        NotificationConfig.app = app
        NotificationConfig.resultProvider = { a, b, c -> reported.add(Triple(a, b, c)) }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id 5 matches the notificationId extra sent below, so the click can remove this very
        // notification.
        manager.notify(5, Notification.Builder(app).setSmallIcon(android.R.drawable.ic_dialog_info).build())

        // an ordinary launch is no click
        b_2.H(Intent())
        m_2.L("app_open")
        assertEquals(0, reported.size)

        // These extras give the reported value 5&3&1&en: notification id, scene id, type and
        // language joined by &.
        b_2.H(Intent().putExtra("sceneId", 3).putExtra("notificationId", 5)
            .putExtra("notificationType", 1).putExtra("notificationLanguage", "en"))
        assertNull(shadowOf(manager).getNotification(5))
        assertEquals(Triple("noti_index", "noti_click", "5&3&1&en"), reported[0])

        // A later event carries the same value, so the click's details are kept after H returns.
        m_2.L("workout_start")
        assertEquals(Triple("noti_index", "workout_start", "5&3&1&en"), reported[1])
    }
}
