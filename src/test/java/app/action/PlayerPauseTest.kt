package app.action

import android.content.Context
import android.os.Looper
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivity

/**
 * The player's pause (from behind its signing check, as [startTestPlayer] starts it): in the A/B groups other than 2
 * the page opens the pause screen through app.core2.AppHelpers.startActionPause (for a result, which the fragment
 * manager routes back to the page); a page no longer added opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPauseTest {
    @Before
    fun openHistory() {
        val application = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(application)
        tts.AdsInitializer.context = application
        app.settings2.SessionStore.retryCount = 0
        app.reminder2.UsageLimiter.loadValue(false)
        openTestHistory()
        application.getSharedPreferences("ab_test", Context.MODE_PRIVATE).edit().putInt("variant", 0).commit()
    }

    @After
    fun closeHistory() {
        WorkoutQueries.daoSession = null
        state.AppState.requestCounter = 1
    }

    private fun workout(): WorkoutVo {
        val item = ActionListVo().apply {
            actionId = 1
            time = 30
            unit = "s"
            rest = 15
        }
        val exercise = ExerciseVo().apply {
            id = 1
            name = "Jumping Jacks"
        }
        return WorkoutVo(126L, listOf(item), emptyMap(), mapOf(1 to exercise))
    }

    @Test
    fun pauseOpensThePauseScreenForResultOnlyFromAnAddedPage() {
        val (controller, ready) = startTestPlayer(workout(), 126L, 2)
        val activity = controller.get()

        activity.showPause(ready, false)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ActionPauseActivity::class.java.name, started.intent.component?.className)

        activity.supportFragmentManager.beginTransaction().remove(ready).commitNow()
        activity.showPause(ready, false)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        controller.pause().stop().destroy()
    }
}
