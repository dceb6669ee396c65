/*
 * Runs a two-exercise workout through the player until its first rest page, then taps add-time
 * twice and checks both the rest clock's count-up while it runs and the result once it ends. Setup
 * turns on the usage-limiter flag that the newer rest page depends on, and teardown turns it off
 * again. Player history is opened and closed around each test.
 */
package actioninfo

import android.os.Looper
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.action.ActionFragment
import app.action.startTestPlayer
import app.action.closePlayerHistory
import app.action.openPlayerHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rest page's "+20 s" (app.handlers.EventHandler kind 7): the clock counts up by 20 s, once per tap run. */
@RunWith(RobolectricTestRunner::class)
class RestAddTimeTest {
    @Before
    fun openHistory() {
        openPlayerHistory()
        app.reminder2.UsageLimiter.limitChecked = true // the new rest page style (a remote A/B value)
    }

    @After
    fun closeHistory() {
        app.reminder2.UsageLimiter.limitChecked = false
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
    fun addTimeCountsTheRestUpByTwentySeconds() {
        val workout = WorkoutVo(126L, listOf(item(1), item(2)), emptyMap(), mapOf(1 to exercise(1), 2 to exercise(2)))
        // The helper receives start index 2; asking the exercise page for its next action is what
        // brings up the rest page read below.
        val (controller, ready) = startTestPlayer(workout, 126L, 2)
        val activity = controller.get()
        ready.finishReady()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.currentFragment as ActionFragment).requestNextAction()
        shadowOf(Looper.getMainLooper()).idle()
        val rest = activity.currentFragment as RestFragment
        // Both values are taken before tapping, so the checks stay relative: if 12 s are left, the
        // clock must read from 13 to 31 midway, and the total must grow by exactly 20.
        val total = rest.totalRestTime
        val left = rest.currentRestTime

        rest.addRestTime()
        rest.addRestTime() // a second tap while it counts adds nothing
        // After 100 ms of looper time the count-up is still running; after 300 ms more it has
        // ended, so its length falls between those two marks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(rest.isRestStarted)
        assertTrue(rest.currentRestTime in left + 1 until left + 20)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(rest.isRestStarted)
        assertEquals(total + 20, rest.totalRestTime)
        controller.pause().stop().destroy()
    }
}
