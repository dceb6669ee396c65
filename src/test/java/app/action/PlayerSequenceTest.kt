/*
 * Drives DoActionActivity page by page on the main looper. startTestPlayer builds the activity
 * with a workout, and openPlayerHistory and closePlayerHistory open and close the test history
 * around each test. After each step the test idles the looper and reads the activity's
 * currentFragment and session.currentIndex to see which page is showing. Other tests cover the
 * pause launch under an A/B variant stored in shared preferences, the clock subscription after a
 * back-stack return, and a finished page's status across hide and show. Every test ends by
 * pausing, stopping and destroying the controller.
 */
package app.action

import actioninfo.DoActionFragment
import actioninfo.ReadyFragment
import android.os.Looper
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.room.data.model.Workout
import app.workout2.SessionRecord
import app.workout8.WorkoutQueries
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.AppUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivity
import workout.WorkoutSession

/**
 * The workout player's sequence, from behind its signing check (the screen is created without a workout, so its
 * onCreate stops before the check, and the test hands it the workout): the ready page, the first exercise, the rest,
 * the last exercise, then the finished workout stored in the history and the finish page opened.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerSequenceTest {
    @Before
    fun openHistory() {
        openPlayerHistory()
    }

    @After
    fun closeHistory() {
        closePlayerHistory()
    }

    private fun exercise(id: Int, name: String) = ExerciseVo().apply {
        this.id = id
        this.name = name
    }

    private fun item(id: Int, time: Int, unit: String) = ActionListVo().apply {
        actionId = id
        this.time = time
        this.unit = unit
        // Rest 15 on every item; the test expects a rest page between the two exercises.
        rest = 15
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun readyExerciseRestExerciseThenTheWorkoutIsSaved() {
        val workout = WorkoutVo(
            126L,
            listOf(item(1, 30, "s"), item(2, 12, "")),
            emptyMap(),
            mapOf(1 to exercise(1, "Jumping Jacks"), 2 to exercise(2, "Squats")),
        )
        // Day 2 is also used as the default dayIndex, and it is the day the stored record must
        // carry.
        val (controller, ready) = startTestPlayer(workout, 126L, 2)
        val activity = controller.get()
        assertTrue("the ready page shows first", ready.isAdded)

        // Ends the ready page at once instead of waiting for its countdown.
        ready.finishReady()
        idle()
        val first = activity.currentFragment
        assertTrue("then the first exercise", first is DoActionFragment)
        // Index 0 is the first item of the list.
        assertEquals(0, activity.session.currentIndex)

        (first as ActionFragment).requestNextAction()
        idle()
        val rest = activity.currentFragment
        assertTrue("then a rest", rest is RestFragment)
        // The rest page already points at index 1, the exercise that follows it.
        assertEquals("the rest shows what comes next", 1, activity.session.currentIndex)

        (rest as RestFragment).onSkip()
        idle()
        val second = activity.currentFragment
        assertTrue("then the next exercise", second is DoActionFragment)

        (second as ActionFragment).requestNextAction()
        idle()
        var saved = WorkoutQueries.getAllWorkouts()
        // The save may complete off the main thread, so the query is retried up to 100 times with
        // 20 ms sleeps, about 2000 ms in all, idling the looper between tries.
        for (i in 0 until 100) {
            if (saved.isNotEmpty()) break
            Thread.sleep(20)
            idle()
            saved = WorkoutQueries.getAllWorkouts()
        }
        assertEquals(1, saved.size)
        val record = saved[0] as Workout
        assertEquals(126L, record.workoutId)
        assertEquals(2, record.day)
        // totalActionCount must match the two items in the workout.
        assertEquals(2, record.totalActionCount)
        // The finish screen must be the next activity started by the player.
        assertEquals(ActionFinishActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        controller.pause().stop().destroy()
    }

    /**
     * The player's pause: in the A/B groups other than 2 the page opens the pause screen through
     * app.core2.AppHelpers.startActionPause (for a result, which the fragment manager routes back to the page); a page
     * no longer added opens nothing.
     */
    @Test
    fun pauseOpensThePauseScreenForResultOnlyFromAnAddedPage() {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        // Variant 0 is not group 2, so the pause must go through the pause screen.
        application.getSharedPreferences("ab_test", android.content.Context.MODE_PRIVATE).edit().putInt("variant", 0).commit()
        val workout = WorkoutVo(126L, listOf(item(1, 30, "s")), emptyMap(), mapOf(1 to exercise(1, "Jumping Jacks")))
        val (controller, ready) = startTestPlayer(workout, 126L, 2)
        val activity = controller.get()

        activity.showPause(ready, false)
        idle()
        // The pause screen is started for a result, so it is read from the for-result record.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ActionPauseActivity::class.java.name, started.intent.component?.className)

        // commitNow removes the page synchronously, so the next showPause sees a page that is no
        // longer added.
        activity.supportFragmentManager.beginTransaction().remove(ready).commitNow()
        activity.showPause(ready, false)
        // A page no longer added must start nothing.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        controller.pause().stop().destroy()
    }

    @Test
    fun aPageWhoseViewComesBackFromTheBackStackGetsTheClockAgain() {
        val workout = WorkoutVo(126L, listOf(item(1, 30, "s")), emptyMap(), mapOf(1 to exercise(1, "Jumping Jacks")))
        val (controller, ready) = startTestPlayer(workout, 126L, 2)
        val manager = controller.get().supportFragmentManager
        // Replacing with a blank fragment on the back stack destroys the ready page's view but
        // keeps the fragment; popping the stack creates the view again.
        manager.beginTransaction().replace(ready.id, androidx.fragment.app.Fragment()).addToBackStack(null).commit()
        idle()
        manager.popBackStack()
        idle()
        // Read before teardown, so the check sees the state right after the view came back.
        val registered = ready.view != null && org.greenrobot.eventbus.EventBus.getDefault().isRegistered(ready)
        controller.pause().stop().destroy()
        assertTrue("the page with its view back listens to the clock", registered)
    }

    @Test
    fun aFinishedPageStaysFinishedWhenHiddenAndShownAgain() {
        val workout = WorkoutVo(126L, listOf(item(1, 30, "s")), emptyMap(), mapOf(1 to exercise(1, "Jumping Jacks")))
        val (controller, ready) = startTestPlayer(workout, 126L, 2)
        // Marked finished before hide and show; the status must still be statusDone after both.
        ready.setActionFinished(true)
        val manager = controller.get().supportFragmentManager
        // Each commitNow applies its change before the next line runs.
        manager.beginTransaction().hide(ready).commitNow()
        manager.beginTransaction().show(ready).commitNow()
        val status = ready.actionStatus
        controller.pause().stop().destroy()
        assertEquals(ready.statusDone, status)
    }
}
