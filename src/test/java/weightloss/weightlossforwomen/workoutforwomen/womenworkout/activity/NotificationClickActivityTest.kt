package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.content.Intent
import app.reminder2.ReminderScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A tap on the come-back progress notification (ProgressNotifications' intent: the tap flag and the workout's extras,
 * all under hidden-string keys, "" here). The tap is noted for the player (ReminderScheduler.pendingId); the workout id
 * and day share the flag's key, so the screen closes without routing.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationClickActivityTest {
    @After
    fun tearDown() {
        ReminderScheduler.pendingId = -1
    }

    @Test
    fun aTapIsNotedForThePlayerAndTheScreenCloses() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        val tap = Intent().setClassName(app, NotificationClickActivity::class.java.name).putExtra("", true)

        val activity = Robolectric.buildActivity(NotificationClickActivity::class.java, tap).create().get()

        assertEquals(1, ReminderScheduler.pendingId)
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
