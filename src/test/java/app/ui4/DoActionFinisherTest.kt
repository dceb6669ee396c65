/*
 * Drives the workout player's exit path in Robolectric. Each test builds a DoActionActivity with
 * only create(), then hands it a fixed two-exercise workout: id 126, day index 2, 30 s per
 * exercise with 15 s rest. Its session is moved to a given count. exitWorkout and the lifecycle
 * observer's pause and resume are judged by their side effects: the saved Workout row, the alarm
 * AlarmManager holds, AppSettings fields, the completed flag, the swipe controller's resume index
 * and the music services started. @Before opens a test history and @After destroys every built
 * player and resets shared statics, so tests do not see each other's state.
 */
package app.ui4

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.room.data.model.Workout
import app.reminder2.AppSettings
import app.workout.data.ExerciseSettings
import app.workout2.SessionRecord
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.utils.BackgroundNotificationReceiver
import workout.WorkoutSession

/**
 * Leaving a workout through the player (DoActionActivity.exitWorkout -> DoActionFinisher), from behind the player's
 * signing check (the screen is created without a workout and the test hands it one).
 */
@RunWith(RobolectricTestRunner::class)
class DoActionFinisherTest {
    private val application = RuntimeEnvironment.getApplication()

    @Before
    fun openHistory() {
        // Robolectric gives each test a fresh application, so the static context holders are
        // pointed at it again before the history is opened or any player built.
        appcontext.AppContextHolder.setContext(application)
        tts.AdsInitializer.context = application
        openTestHistory()
    }

    private val players = ArrayList<org.robolectric.android.controller.ActivityController<DoActionActivity>>()

    @After
    fun closeHistory() {
        players.forEach { it.destroy() }
        // Process-wide state is put back: the DAO session opened by openTestHistory is dropped and
        // the request counter returns to 1, so the next test starts from the same values.
        WorkoutQueries.daoSession = null
        state.AppState.requestCounter = 1
    }

    /** The player at exercise [done] of two, with the stored usage-limit group [limit]. */
    private fun player(limit: Int, done: Int): DoActionActivity {
        // The limit group is stored before UsageLimiter.loadValue(false) runs. In these tests,
        // limit 2 with no exercise done only closes the player, while limit 3 with one done also
        // sets a reminder.
        app.settings2.SessionStore.retryCount = limit
        app.reminder2.UsageLimiter.loadValue(false)
        // Only create() runs, so the screen has no workout yet, and the fields below are set by
        // hand instead.
        val activity = Robolectric.buildActivity(DoActionActivity::class.java).create().also { players += it }.get()
        val items = listOf(1, 2).map { id -> ActionListVo().apply { actionId = id; time = 30; unit = "s"; rest = 15 } }
        val exercises = listOf(1, 2).associateWith { id -> ExerciseVo().apply { this.id = id; name = "Exercise $id" } }
        val workout = WorkoutVo(126L, items, emptyMap(), exercises)
        activity.workoutVo = workout
        activity.workoutId = 126L
        activity.dayIndex = 2
        activity.startTime = System.currentTimeMillis()
        // The session starts at index 0 and is then moved on through stageCount, so done = 1 means
        // one of the two exercises is finished; the !! fails the test at once if create returns
        // null.
        activity.session = WorkoutSession.create(workout, 0)!!
        activity.session.stageCount = done
        activity.sessionRecord = SessionRecord(2, 126L)
        return activity
    }

    private fun alarms() = shadowOf(application.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Test
    fun leavingSchedulesTheComeBackReminderAndClosesThePlayer() {
        val activity = player(limit = 3, done = 1)
        val before = System.currentTimeMillis()
        activity.exitWorkout()
        // Idling the main looper runs anything exitWorkout posted to the main thread before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue("the player closes", activity.isFinishing)
        var saved = WorkoutQueries.getAllWorkouts()
        // The history row is written off the main thread. The test polls up to 100 times at 20 ms
        // (about 2 s), idling the looper each round, until a row appears.
        for (i in 0 until 100) {
            if (saved.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            saved = WorkoutQueries.getAllWorkouts()
        }
        // curActionIndex 1 matches the done = 1 given to player().
        assertEquals("the workout so far is in the history", 1, (saved[0] as Workout).curActionIndex)
        assertEquals(1, saved.size)
        val alarm = alarms().nextScheduledAlarm!!
        assertEquals("the come-back reminder is set", AlarmManager.RTC_WAKEUP, alarm.type)
        // The reminder time is taken while exitWorkout runs, so the check accepts any value from
        // the start time plus 120,000 ms up to the current time plus 120,000 ms.
        assertTrue("two minutes on", alarm.triggerAtTime >= before + 120000L && alarm.triggerAtTime <= System.currentTimeMillis() + 120000L)
        assertEquals(BackgroundNotificationReceiver::class.java.name,
            shadowOf(alarm.operation).savedIntent.component?.className)
        // The workout id 126 and day index 2 set in player() are kept for the reminder, and
        // totalDuration holds the same trigger time as the alarm.
        assertEquals("the workout is kept for the reminder", 126L, AppSettings.lastSyncTime)
        assertEquals(2, AppSettings.selectedIndex)
        assertEquals(alarm.triggerAtTime, AppSettings.totalDuration)
        assertTrue("a workout was completed", ExerciseSettings.instance.completedFlag().get())
        assertEquals(0, activity.swipeController.savedIndex)
    }

    @Test
    fun leavingEarlyInTheLimitedGroupOnlyCloses() {
        val activity = player(limit = 2, done = 0)
        // A nonzero resume index is set first so the last assertion shows that exitWorkout cleared
        // it.
        activity.swipeController.savedIndex = 1
        activity.exitWorkout()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue("the player closes", activity.isFinishing)
        assertNull("no reminder is set", alarms().nextScheduledAlarm)
        assertFalse("nothing is recorded as completed", ExerciseSettings.instance.completedFlag().get())
        assertEquals("the resume index is cleared", 0, activity.swipeController.savedIndex)
    }

    @Test
    fun theAppInTheBackgroundDuringAWorkoutSetsTheReminderAndBackInFrontClearsIt() {
        val activity = player(limit = 0, done = 1)
        // The observer is called directly, without moving the activity through its lifecycle, so
        // only its own onPause and onResume work is checked.
        val observer = ActivityLifecycleObserver(activity, 0)
        observer.onPause(activity)
        val alarm = alarms().nextScheduledAlarm!!
        assertEquals(BackgroundNotificationReceiver::class.java.name,
            shadowOf(alarm.operation).savedIntent.component?.className)
        assertEquals(126L, AppSettings.lastSyncTime)

        observer.onResume(activity)
        // -1 is what onResume leaves in both kept fields.
        assertEquals("the kept workout is cleared", -1L, AppSettings.lastSyncTime)
        assertEquals(-1, AppSettings.selectedIndex)
    }

    @Test
    fun musicPausedByTheBackgroundPlaysAgainBackInFrontOnce() {
        val activity = player(limit = 0, done = 1)
        while (shadowOf(application).nextStartedService != null) Unit
        val observer = ActivityLifecycleObserver(activity, 0)
        observer.onPause(activity)
        assertEquals("app.media.music.pause", shadowOf(application).nextStartedService.action)
        // shouldResumeMusic starts false and pausing leaves it so; it is set by hand next to reach
        // the resume path.
        assertFalse("nothing played, so nothing is to resume", activity.shouldResumeMusic)

        activity.shouldResumeMusic = true
        observer.onResume(activity)
        assertEquals("com.home4.play", shadowOf(application).nextStartedService.action)
        assertFalse(activity.shouldResumeMusic)
        // A second resume starts no service because the first one reset shouldResumeMusic to
        // false.
        observer.onResume(activity)
        assertNull("music is resumed only once", shadowOf(application).peekNextStartedService())
    }
}
