/*
 * Runs the daily reminder path against Robolectric's shadow alarm and notification managers.
 * ReminderHelper adds and refreshes reminders, ReminderRepository stores them, ReminderNotifier
 * posts the notice when one is due, and ReminderAlarms computes the next ring and names the
 * receiver. setUp clears ReminderRepository.cachedJson so every test reads the stored list fresh
 * instead of a value left by an earlier test.
 */
package app.reminder

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import appcontext.AppContextHolder
import com.android.utils.reminder.ReminderItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reminderstore.ReminderRepository
import java.util.Calendar

/** Daily reminders: adding one stores it and sets the alarm; switching all off cancels it; a due alarm posts the notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderScheduleTest {
    private lateinit var app: Application
    /**
     * A getter, so each read takes the shadow of the current test's application.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        ReminderRepository.cachedJson = null
    }

    @Test
    fun addToggleAndRing() {
        // getNewReminderItem must both store the new item and schedule its alarm; the next lines
        // check each.
        val item = ReminderHelper.getNewReminderItem(app)!!
        val stored = ReminderRepository.loadReminders(app, false)
        assertEquals(1, stored.size)
        assertEquals(item.hour, stored[0].hour)
        val alarm = alarms.nextScheduledAlarm
        assertNotNull(alarm)
        val at = Calendar.getInstance().apply { timeInMillis = alarm!!.triggerAtTime }
        assertEquals(item.hour, at.get(Calendar.HOUR_OF_DAY))
        // The new reminder rings on the hour, at minute 0.
        assertEquals(0, at.get(Calendar.MINUTE))

        // switched off: saved as off, and no alarm is left
        stored[0].isSelected = false
        ReminderRepository.saveReminders(app, stored)
        // refresh recomputes the alarm from the stored list; with its only item off, nothing is
        // left scheduled.
        ReminderHelper.refresh(ReminderHelper)
        assertNull(alarms.nextScheduledAlarm)

        // switched on again and due now: the alarm posts the workout notice and sets the next ring a day on
        val now = Calendar.getInstance()
        stored[0].isSelected = true
        // The current hour and minute make the reminder due when onReminder runs.
        stored[0].hour = now.get(Calendar.HOUR_OF_DAY)
        stored[0].minute = now.get(Calendar.MINUTE)
        ReminderRepository.saveReminders(app, stored)
        ReminderNotifier.onReminder(app, false)
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(1, nm.allNotifications.size)
        // The next ring must lie in the future, so the ring just handled is not scheduled again.
        assertTrue(alarms.nextScheduledAlarm!!.triggerAtTime > System.currentTimeMillis())
    }

    @Test
    fun alarmBroadcastReachesTheReceiver() {
        val now = Calendar.getInstance()
        val item = ReminderItem(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        ReminderRepository.saveReminders(app, listOf(item))
        // The intent names the receiver class directly with an empty action; idling the main
        // looper delivers it.
        app.sendBroadcast(android.content.Intent().setClassName(app, ReminderAlarms.RECEIVER).setAction(""))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(1, nm.allNotifications.size)
        assertNotNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun nextRingSkipsDaysNotChosen() {
        val cal = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 14, 12, 0, 0) } // a Monday noon
        val item = ReminderItem(8, 30)
        item.repeat = BooleanArray(7) { it == 3 } // Wednesdays only
        // From the Monday noon in cal, the next Wednesday 8:30 ring is two days on, on the 16th.
        val next = Calendar.getInstance().apply { timeInMillis = ReminderAlarms.nextTrigger(listOf(item), cal.timeInMillis)!! }
        assertEquals(Calendar.WEDNESDAY, next.get(Calendar.DAY_OF_WEEK))
        assertEquals(16, next.get(Calendar.DAY_OF_MONTH))
        assertEquals(8, next.get(Calendar.HOUR_OF_DAY))
        item.isSelected = false
        // With its only reminder off, nextTrigger returns null.
        assertNull(ReminderAlarms.nextTrigger(listOf(item), cal.timeInMillis))
    }
}
