/*
 * Drives a real player from startTestPlayer through its ready page and one exercise, then builds
 * ActionFinishActivity and ExerciseMotivateActivity straight from intents to check where each
 * sends the user. Every test runs against the player history opened before it and closed after it;
 * the finish intent carries SessionRecord(2, 126L) under the player's extra key. Saving and page
 * changes do not all finish within one looper drain, so the helpers poll the history or the
 * view-model state with short sleeps and drains, up to a fixed count, rather than waiting once.
 */
package app.ui4

import actioninfo.DoActionFragment
import actioninfo.ReadyFragment
import android.content.Intent
import android.os.Looper
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.room.data.model.Workout
import app.action.ActionFragment
import app.action.startTestPlayer
import app.workout2.SessionRecord
import app.workout8.WorkoutQueries
import com.bumptech.glide.c_2
import kotlinx.coroutines.runBlocking
import app.action.closePlayerHistory
import app.action.openPlayerHistory
import org.junit.After
import org.junit.Assert.assertEquals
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
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity
import workout.WorkoutSession

/**
 * The end of a workout: the player's last exercise opens the finish page with the workout, whose record is in the
 * history. The finish page is created (its signing check in onPostCreate2 is not run) and its later steps are
 * driven: the first workout of the day goes on to the motivation page, a later one to the history.
 */
@RunWith(RobolectricTestRunner::class)
class ActionFinishFlowTest {
    @Before
    fun openHistory() {
        // Setting it to zero puts the last click far in the past, so this test's first lazy click
        // is not dropped.
        app.storage2.AppUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L) // the lazy-click guard outlives a test
        openPlayerHistory()
    }

    @After
    fun closeHistory() {
        closePlayerHistory()
    }

    /**
     * The history screen is matched by class name only, so a string is enough.
     */
    private val HISTORY = "weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Plays a one-exercise workout to its end; returns the intent the player started. */
    private fun finishWorkout(): Intent {
        // A single 30 s item with 15 s rest, so moving past it ends the workout.
        val item = ActionListVo().apply { actionId = 1; time = 30; unit = "s"; rest = 15 }
        val workout = WorkoutVo(126L, listOf(item), emptyMap(), mapOf(1 to ExerciseVo().apply { id = 1; name = "Squats" }))
        // Counted beforehand so the loop below can tell when the finished workout's row has been
        // written.
        val before = WorkoutQueries.getAllWorkouts().size
        val (controller, ready) = startTestPlayer(workout, 126L, 2)
        val activity = controller.get()
        // finishReady ends the ready countdown; after the drain the current page is the exercise.
        ready.finishReady()
        idle()
        val exercise = activity.currentFragment
        assertTrue(exercise is DoActionFragment)
        (exercise as ActionFragment).requestNextAction()
        idle()
        // Waits at most 100 rounds of 20 ms, about two seconds, for the history to grow, draining
        // the looper each round so the player's follow-up steps can run.
        for (i in 0 until 100) {
            if (WorkoutQueries.getAllWorkouts().size > before) break
            Thread.sleep(20)
            idle()
        }
        // Taken before destroy, while the player's record of started activities is still the one
        // to read.
        val started = shadowOf(activity).nextStartedActivity
        controller.pause().stop().destroy()
        return started
    }

    private fun finishIntent() = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActionFinishActivity::class.java)
        .putExtra(c_2.o("", ""), SessionRecord(2, 126L))

    @Test
    fun theLastExerciseOpensTheFinishPageAndTheFirstWorkoutOfTheDayGoesOnToMotivation() {
        val intent = finishWorkout()
        assertEquals(ActionFinishActivity::class.java.name, intent.component?.className)
        val saved = WorkoutQueries.getAllWorkouts()
        assertEquals("the finished workout is in the history", 1, saved.size)
        assertEquals(126L, (saved[0] as Workout).workoutId)

        // The player puts the workout and the page it came from under one hidden key (""), so the workout is handed
        // to the page the way the player means to.
        val finish = Robolectric.buildActivity(ActionFinishActivity::class.java, finishIntent()).create().get()
        assertEquals(SessionRecord(2, 126L), finish.reminderItem)

        // navigateAfterDelay suspends through its delay; runBlocking waits it out. With only the
        // workout just finished today, the next page is the motivation page.
        runBlocking { finish.navigateAfterDelay(finish) }
        assertEquals(ExerciseMotivateActivity::class.java.name, shadowOf(finish).nextStartedActivity.component?.className)
        assertTrue(finish.isFinishing)
    }

    @Test
    fun aLaterWorkoutOfTheDayGoesOnToTheHistory() {
        // A workout ended a minute ago is already in today's history, so the one finished next is
        // not the day's first.
        WorkoutQueries.saveWorkout(Workout(126L, 1, 1L, System.currentTimeMillis() - 60_000L, 300, 60, 5, 5, 40.0))
        finishWorkout()
        val finish = Robolectric.buildActivity(ActionFinishActivity::class.java, finishIntent()).create().get()
        runBlocking { finish.navigateAfterDelay(finish) }
        assertEquals(HISTORY, shadowOf(finish).nextStartedActivity.component?.className)
    }

    @Test
    fun theMotivationPageShowsTheForecastThenTheStreakAndGoesOnToTheHistory() {
        val now = System.currentTimeMillis()
        WorkoutQueries.saveWorkout(Workout(126L, 2, now - 600_000L, now, 300, 60, 5, 5, 40.0))
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ExerciseMotivateActivity::class.java)
            .putExtra(c_2.o("", ""), true)
        val activity = Robolectric.buildActivity(ExerciseMotivateActivity::class.java, intent).setup().get()
        // First waits, up to 100 rounds of 20 ms, until the streak tips are filled in, which shows
        // the view model has loaded.
        for (i in 0 until 100) {
            idle()
            if (activity.viewModel.uiState.value.dayStreakState.tips.isNotEmpty()) break
            Thread.sleep(20)
        }
        idle()
        // The first workout ever: the forecast's loading page goes on by itself to its result, then the streak page.
        for (i in 0 until 200) {
            // Then waits up to 200 rounds of 20 ms, about four seconds, for dayCount to reach 2,
            // after which the result text is expected.
            if (activity.viewModel.uiState.value.dayCount == 2) break
            Thread.sleep(20)
            idle()
        }
        idle()
        assertTrue(composeNodes(activity).map(::nodeLabel).any { it.contains("Your result") })
        // The first CONTINUE moves from the result to the streak page, whose labels should include
        // the count 1.
        clickNode(activity, "CONTINUE")
        idle()
        val labels = composeNodes(activity).map(::nodeLabel)
        assertTrue("a streak of one day: $labels", "1" in labels)
        assertTrue(labels.any { it.contains("Day streak") })

        // The second CONTINUE leaves the streak page for the history and finishes this screen.
        clickNode(activity, "CONTINUE")
        assertEquals(HISTORY, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWeightPickedOnTheFinishPageIsStoredAndShownInItsRow() {
        val finish = Robolectric.buildActivity(ActionFinishActivity::class.java, finishIntent()).create().get()
        // onLazyClick is called directly on the weight row and opens the weight picker, which is
        // then the latest dialog.
        finish.onLazyClick(finish.binding.weightView)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as app.dialog3.WeightPickerDialog
        val before = app.weight2.WeightUtils.getWeightLastModifiedTime()
        // The 5 ms pause makes the new modified time strictly later than before, even on a coarse
        // clock.
        Thread.sleep(5)
        dialog.findViewById<android.view.View>(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.id.btnPositive)!!.performClick()
        idle()

        assertTrue("the weight is stored", app.weight2.WeightUtils.getWeightLastModifiedTime() > before)
        assertEquals(
            app.weight2.WeightUtils.formatWeightText(true),
            (finish.binding.weightView.binding.footerView as android.widget.TextView).text.toString(),
        )
    }

    @Test
    fun theBmiDialogsOkOnTheFinishPageStoresHeightAndWeight() {
        val finish = Robolectric.buildActivity(ActionFinishActivity::class.java, finishIntent()).create().get()
        ActionFinishBmiClick(finish, 17).accept() // the card's listener, set in onPostCreate2 behind the signing check
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as app.dialog3.BmiSetDialog
        // Zeroing the stored height and weight first means the positive checks below pass only if
        // OK writes new values.
        app.weight2.WeightUtils.setLastInputHeight(0f)
        app.weight2.WeightUtils.saveWeightNow(0.0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // past the lazy-click interval
        // OK sits in the height view; pressing it stores the height view's value and the weight
        // view's value.
        dialog.heightView!!.findViewById<android.view.View>(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.id.btnPositive)!!.performClick()
        idle()

        assertEquals("the weight is stored", dialog.weightView!!.getCurWeightData().toFloat(), app.weight2.WeightUtils.lastInputWeight, 0.01f)
        assertTrue(app.weight2.WeightUtils.lastInputWeight > 0f)
        assertEquals(dialog.heightView!!.getCurHeightData().toFloat(), app.weight2.WeightUtils.getLastInputHeight(), 0.01f)
        assertTrue("the height is stored", app.weight2.WeightUtils.getLastInputHeight() > 0f)
    }
}
