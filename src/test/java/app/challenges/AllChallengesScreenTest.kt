/*
 * Opens AllChallengesActivity with five challenge plans preloaded into WorkoutPlanCache, each
 * fourteen days of one empty exercise, so the list is built without reading plan files. Order and
 * progress are read from the view model's uiStateFlow, and rows are found by label in the Compose
 * semantics tree through the iap helpers. Saved progress for plan 754 lives in the shared
 * WorkoutProgressStore. Each test therefore removes it in finally, after destroying the activity
 * and draining the main looper.
 */
package app.challenges

import android.os.Looper
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import androidx.room.data.model.DayProgress
import androidx.room.data.model.WorkoutProgress
import app.cache.WorkoutPlanCache
import app.workout.data.WorkoutProgressStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.AllChallengesActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.ChallengesActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import java.time.Duration

/**
 * The all-challenges list, started by class (its first-commit opener is out). The last trained challenge comes first,
 * the rest in the default level order; a row of a challenge not started opens its challenge page.
 */
@RunWith(RobolectricTestRunner::class)
class AllChallengesScreenTest {
    @Test
    fun listsTheChallengesLastTrainedFirstAndARowOpensItsChallengePage() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        val ids = listOf(749L, 751L, 752L, 754L, 756L)
        // Each id gets DayVo entries named "1" to "14", each holding one default ActionListVo.
        ids.forEach { WorkoutPlanCache.cache[it] = ArrayList((1..14).map { d -> DayVo(d.toString(), arrayListOf(ActionListVo())) }) }
        // Day index 0 saved at progress 100 makes 754 the last trained challenge, with one
        // completed day.
        WorkoutProgressStore.saveWorkoutProgress(754L, WorkoutProgress(hashMapOf(0 to DayProgress(progress = 100, saveTime = 1000L))))
        val controller = Robolectric.buildActivity(AllChallengesActivity::class.java)
        try {
            val screen = controller.setup().get()
            // Ten 50 ms steps of the main looper let the view model's loading and the Compose
            // frames settle before the state is read.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

            val items = screen.viewModel.uiStateFlow.value.items
            // 754 moves to the front. The other four keep the order 749, 751, 752, 756.
            assertEquals(listOf(754L, 749L, 751L, 752L, 756L), items.map { it.id })
            assertTrue(items[0].isStarted)
            assertEquals(1, items[0].completedDays)
            val labels = composeNodes(screen).map { nodeLabel(it) }
            // The whole label list goes into the failure message, so a missing row shows what was
            // on screen.
            assertTrue("Pilates challenge in $labels", labels.contains("Pilates challenge"))

            // Clicking the row found by its label must start ChallengesActivity, read from the
            // component of the next started intent.
            clickNode(screen, "Pilates challenge")
            assertEquals(ChallengesActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        } finally {
            // The activity is taken down before the saved progress is removed. The looper then
            // runs so that work posted during teardown ends inside this test.
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            WorkoutProgressStore.getProgressMap().remove(754L)
        }
    }
    /** A challenge's progress saved while the list is open reloads it (the progress flow's signal): it comes first, with its days. */
    @Test
    fun progressSavedWhileOpenReloadsTheList() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        val ids = listOf(749L, 751L, 752L, 754L, 756L)
        ids.forEach { WorkoutPlanCache.cache[it] = ArrayList((1..14).map { d -> DayVo(d.toString(), arrayListOf(ActionListVo())) }) }
        val controller = Robolectric.buildActivity(AllChallengesActivity::class.java)
        try {
            val screen = controller.setup().get()
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            // Before the save, no row shows two completed days.
            assertTrue(screen.viewModel.uiStateFlow.value.items.none { it.completedDays == 2 })

            val days = hashMapOf(0 to DayProgress(progress = 100, saveTime = 1000L), 1 to DayProgress(progress = 100, saveTime = 1000L))
            // Nothing on the screen is touched after this save, so the new state has to reach the
            // view model from the store itself.
            WorkoutProgressStore.saveWorkoutProgress(754L, WorkoutProgress(days))
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

            val first = screen.viewModel.uiStateFlow.value.items.first()
            // 754 is first again, and both saved days count, giving 2.
            assertEquals(754L, first.id)
            assertEquals(2, first.completedDays)
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            WorkoutProgressStore.getProgressMap().remove(754L)
        }
    }
}
