/*
 * Starts the exercise player on a one-exercise workout through the shared test helper, taps the
 * exercise page's sound button, and checks the dialog it opens. The coach-tips switch must start
 * at the stored setting, a tap must flip that setting, and the confirm button must close the
 * dialog. Player history is opened before each test and closed after it, and the static click-time
 * fields are zeroed so a click from an earlier test cannot block this one's taps.
 */
package actioninfo

import android.os.Looper
import app.action.startTestPlayer
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.dialog3.SoundSettingsDialog
import app.workout.data.ReminderSettings
import app.workout2.SessionRecord
import java.time.Duration
import app.action.closePlayerHistory
import app.action.openPlayerHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import utils.AppUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import workout.WorkoutSession

/**
 * The exercise page's sound button opens the sound dialog (from behind the player's signing check, as
 * PlayerSequenceTest starts it); the coach-tips switch it shows is stored, and closing it runs the exercise on.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerSoundDialogTest {
    @Before
    fun openHistory() {
        openPlayerHistory()
        // The click guards keep the last click's time across tests.
        actions.ClickActions::class.java.getDeclaredField("lastRun").apply { isAccessible = true }.setLong(null, 0L)
        // Reflection sets both static fields directly; a zero time makes the next tap look long
        // after the last one, so the guard lets it through.
        app.storage2.AppUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun closeHistory() {
        closePlayerHistory()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun soundButtonOpensTheDialogAndItsSwitchIsStored() {
        val workout = WorkoutVo(
            126L,
            listOf(ActionListVo().apply { actionId = 1; time = 30; unit = "s"; rest = 15 }),
            emptyMap(),
            mapOf(1 to ExerciseVo().apply { id = 1; name = "Jumping Jacks" }),
        )
        // The helper takes start index 0 and day index -1; ready must be finished and the looper
        // idled before the current fragment is the exercise page the cast below expects.
        val (controller, ready) = startTestPlayer(workout, 126L, 0, dayIndex = -1)
        val activity = controller.get()
        ready.finishReady()
        idle()
        val page = activity.currentFragment as DoActionFragment

        page.requireView().findViewById<View>(R.id.action_iv_setting)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as SoundSettingsDialog
        assertTrue(dialog.isShowing)
        val coachTips = dialog.findViewById<SwitchCompat>(R.id.switch_coach_tips)!!
        // The expected state is read from the stored setting rather than fixed, so the test holds
        // whichever value an earlier test left behind.
        val before = ReminderSettings.soundEnabled
        assertEquals(before, coachTips.isChecked)
        coachTips.performClick()
        assertEquals("the coach-tips switch is stored", !before, ReminderSettings.soundEnabled)

        // Moving the clock on one second lets the confirm tap pass the dialog's click guard, which
        // would otherwise drop a tap that comes so soon after the switch tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the dialog's repeat-click guard
        dialog.findViewById<View>(R.id.sureView)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Taking the controller through pause, stop and destroy ends the player, so nothing it
        // scheduled keeps running into the next test.
        controller.pause().stop().destroy()
    }
}
