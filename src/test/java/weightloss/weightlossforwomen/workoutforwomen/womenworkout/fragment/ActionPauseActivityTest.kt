package weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment

import actioninfo.ActionPauseClickHandler
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The workout's pause screen answers the player (its signing check runs when it is created, so the test drives its
 * buttons' handler on a screen that was not created): "restart" returns 1000 (the exercise page starts again), a
 * reason to leave returns 1001 (the player quits the workout).
 */
@RunWith(RobolectricTestRunner::class)
class ActionPauseActivityTest {
    @Test
    fun restartAnswers1000AndALeaveReasonAnswers1001() {
        val restart = Robolectric.buildActivity(ActionPauseActivity::class.java).get()
        val button = View(restart)
        ActionPauseClickHandler(restart, 1).invoke(button)
        assertEquals(1000, shadowOf(restart).resultCode)
        assertTrue(restart.isFinishing)

        val leave = Robolectric.buildActivity(ActionPauseActivity::class.java).get()
        ActionPauseClickHandler(leave, 5).invoke(button)
        assertEquals(1001, shadowOf(leave).resultCode)
        assertTrue(leave.isFinishing)
    }

    @Test
    fun theSecondPauseScreenAnswersTheSame() {
        val screen = Robolectric.buildActivity(ActionPauseActivityV2::class.java).get()
        actioninfo.ActionPauseV2ClickHandler(screen, 7).invoke(View(screen))
        assertEquals(1001, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
