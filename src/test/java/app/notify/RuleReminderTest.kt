/*
 * Exercises the reminder module against real notice data. setUp writes a two-scene notice.json for
 * data version 1, records version 1 in the DataStore, makes the scene check always pass and idles
 * the main looper once the module's scope is touched. Scene 7 has no send limit and scene 8 a
 * limit of one, each with one notice at 09:30. Tests schedule alarms through SceneRefreshTask,
 * send the broadcast an alarm would carry, or hand a push payload to FCMService, then poll with
 * waitFor until the notification manager shows the expected state. The limit and repeat tests
 * depend on the module remembering earlier sends within a test.
 */
package app.notify

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.core.app.notification.fcm.FCMService
import app.fcm.NotificationRule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.Calendar
import java.util.Locale

/** The notification rule module: scenes from its notice data become alarms; the alarm's broadcast posts the notice unless a rule forbids it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuleReminderTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        // Fixes the default locale to English, matching en, the notice's only language.
        Locale.setDefault(Locale.ENGLISH)
        app = RuntimeEnvironment.getApplication()
        NotificationConfig.app = app
        NotificationConfig.debug = false
        // Every scene passes the check here; tearDown makes it always false for anything that runs
        // later.
        NotificationConfig.sceneCheck = { _, _ -> true }
        NotificationConfig.resultProvider = { _, _, _ -> }
        NotificationRule.enabled = false
        // Clears the in-memory scene cache so scenes parsed during an earlier test are not reused.
        sceneCache.clear()
        // installed notice data of version 1 (the bundled version), so nothing is fetched
        File(NoticeFiles.dataDir(app, 1), "notice.json").writeText(NOTICE)
        runBlocking { FileTextUtils.dataStore.edit { it[FileTextUtils.versionKey] = 1 } }
        // the module starts listening for its resume signal on the main looper when first used
        ReminderScheduler.scope
        // Runs what the first touch posted, so the listener is in place before any test sends a
        // signal.
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        NotificationConfig.sceneCheck = { _, _ -> false }
    }

    @Test
    fun schedulingSetsTheAlarmAtTheRulesTime() {
        // what the module does on each resume signal (the splash's, a date change's): reschedule every scene
        SceneRefreshTask(2, null).invoke(true, null)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Worked example: the notice time is 09:30:00; run at 10:00 that time has passed, so the
        // expected trigger moves to 09:30 tomorrow, while at 08:00 it stays today.
        val expected = Calendar.getInstance().run {
            set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            if (timeInMillis < System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
            timeInMillis
        }
        waitFor { alarms.scheduledAlarms.any { it.triggerAtTime == expected } }
        // Other alarms may be scheduled too, so the one for this notice is picked by its trigger
        // time.
        val alarm = alarms.scheduledAlarms.first { it.triggerAtTime == expected }
        // savedIntent is the intent kept by the shadow PendingIntent, so its extras are what the
        // receiver will be given.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("androidx.core.app.notification.reminder.action.REMINDER", intent.action)
        assertEquals(7, intent.getIntExtra("sceneId", -1))
        assertEquals(11, intent.getIntExtra("notificationId", -1))
    }

    @Test
    fun theReceiverPostsTheNotification() {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // setPackage limits delivery to the app's own package, where the reminder receiver is
        // registered.
        app.sendBroadcast(reminder(7, 11, 1_000L))
        waitFor { manager.getNotification(11) != null }
        val notification = manager.getNotification(11)
        // Title and text are the en strings of notice 11.
        assertEquals("Time to move", notification.extras.getString("android.title"))
        assertEquals("Ten minutes of stretching", notification.extras.getString("android.text"))
    }

    @Test
    fun aSceneAtItsLimitPostsNone() {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // scene 8 may show once: the first reminder posts, the next one (another time) does not
        app.sendBroadcast(reminder(8, 12, 2_000L))
        waitFor { manager.getNotification(12) != null }
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // A different setTime, so this counts as a second send of scene 8, not a repeat of the
        // first.
        app.sendBroadcast(reminder(8, 12, 3_000L))
        // There is no state to wait for, so it idles 20 times with 50 ms sleeps, about a second,
        // giving a wrong post time to appear.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertNull(manager.getNotification(12))
        assertTrue(manager.allNotifications.isEmpty())
    }

    @Test
    fun remindersHandledAtOnceAreAllRecordedAndNotPostedAgain() {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // ten reminders of scene 7 (no limit) for today's times arrive together; each is recorded as shown
        val now = System.currentTimeMillis()
        // Ten distinct times from now-1 to now-10 ms, all earlier today.
        val times = (1L..10L).map { now - it }
        times.forEach { app.sendBroadcast(reminder(7, 11, it)) }
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        // Notifications sharing id 11 replace each other, so however many posted, one shows.
        assertNotNull(manager.getNotification(11))
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // the same reminders again: all were shown already, so none posts
        times.forEach { app.sendBroadcast(reminder(7, 11, it)) }
        // About 2 s of idling again, after which nothing may have posted because every time was
        // recorded as shown.
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertNull(manager.getNotification(11))
    }

    @Test
    fun aPushMessagePostsTheNotice() {
        // create() runs the service's onCreate first; the payload values are strings, as push
        // message data is.
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        runBlocking {
            // No polling follows, so the notice is expected to be posted by the time this call
            // returns.
            FCMService.handleScheduledMessage(service, mapOf("sceneId" to "7", "notificationId" to "11", "setTime" to "5000"))
        }
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals("Time to move", manager.getNotification(11).extras.getString("android.title"))
    }

    /**
     * Builds the intent an alarm carries, with the same action and extras the scheduling test
     * reads back.
     */
    private fun reminder(scene: Int, notification: Int, setTime: Long) =
        Intent("androidx.core.app.notification.reminder.action.REMINDER").setPackage(app.packageName)
            .putExtra("sceneId", scene).putExtra("notificationId", notification).putExtra("setTime", setTime)

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 10 s, idling the main looper and sleeping 50 ms between checks; on
        // timeout the final assertion fails with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    companion object {
        /**
         * Builds one notice for the given id and scene, with a single 09:30:00 time and en title
         * and content only.
         */
        private fun notice(id: Int, scene: Int) = """
            {"id":$id,"type":2,"scene_id":$scene,"style_id":1,"img_url":"none.png",
             "start_at":"2000-01-01 00:00:00","end_at":"0","notify_type":2,"state":1,
             "created_at":0,"updated_at":0,"lang_cfg":"en",
             "title_lang_arr":{"en":"Time to move"},"content_lang_arr":{"en":"Ten minutes of stretching"},
             "notify_btn_cfg":[],"notify_tm_cfg_arr":["09:30:00"]}"""
        /**
         * Scene 7 has send_max_times 0, which the tests treat as no limit; scene 8 has 1, so only
         * its first reminder posts.
         */
        val NOTICE = """{"scenes":[
            {"id":7,"notify_frequency_cfg_arr":{"send_max_times":0,"send_hour_value":0},"notifys":[${notice(11, 7)}]},
            {"id":8,"notify_frequency_cfg_arr":{"send_max_times":1,"send_hour_value":0},"notifys":[${notice(12, 8)}]}
        ]}"""
    }
}
