/*
 * Checks where a new WorkoutSession built from DoActionInfoProvider starts after the player saves
 * its progress. saveProgress(false) with two exercises done keeps index 2, and saveProgress(true)
 * resets it to 0. Setup opens the player history and @After closes it.
 */
package app.ui4

import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.action.closePlayerHistory
import app.action.openPlayerHistory
import app.action.startTestPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import workout.WorkoutSession

/**
 * Where the player's session starts (BaseDoActionActivity makes it from DoActionInfoProvider): a plan day the user
 * left part-way starts again at the exercise the player saved it at; a finished day starts at the first.
 */
@RunWith(RobolectricTestRunner::class)
class DoActionInfoProviderTest {
    @Before
    fun openHistory() {
        openPlayerHistory()
        // commit() writes the 'variant' value synchronously, so it is stored before the test
        // starts the player.
        RuntimeEnvironment.getApplication().getSharedPreferences("ab_test", android.content.Context.MODE_PRIVATE)
            .edit().putInt("variant", 0).commit()
    }

    @After
    fun closeHistory() {
        closePlayerHistory()
    }

    private fun item(id: Int) = ActionListVo().apply {
        actionId = id
        time = 30
        unit = "s"
        rest = 15
    }

    private fun exercise(id: Int) = ExerciseVo().apply {
        this.id = id
        name = "Exercise $id"
    }

    @Test
    fun aDayLeftPartWayResumesThereAndAFinishedDayStartsOver() {
        val workout = WorkoutVo(127L, (1..4).map { item(it) }, emptyMap(), (1..4).associateWith { exercise(it) })
        val (controller, _) = startTestPlayer(workout, 127L, 3)
        val activity = controller.get()

        // The workout has four items; with stageCount 2, the saved part-way day resumes at index
        // 2, the third exercise.
        activity.session.stageCount = 2
        activity.saveProgress(false)
        assertEquals(2, WorkoutSession.create(DoActionInfoProvider(activity))!!.currentIndex)

        activity.saveProgress(true)
        assertEquals(0, WorkoutSession.create(DoActionInfoProvider(activity))!!.currentIndex)
        // The controller is taken through pause, stop and destroy so the player does not outlive
        // the test.
        controller.pause().stop().destroy()
    }
}
