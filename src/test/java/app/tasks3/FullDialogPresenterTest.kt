package app.tasks3

import actioninfo.DoActionFragment
import android.content.Context
import android.os.Looper
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.action.startTestPlayer
import app.action.closePlayerHistory
import app.action.openPlayerHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tts.TtsManager

/**
 * The exercise page's coach (DoActionFragment's first-commit speaker): at the first second of an exercise it says the
 * exercise's name on the voice engine and counts as speaking until the engine is done with it.
 */
@RunWith(RobolectricTestRunner::class)
class FullDialogPresenterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        openPlayerHistory()
        context.getSharedPreferences("tts_sp", Context.MODE_PRIVATE).edit()
            .putString("tts_engine_name", "com.example.tts").commit()
    }

    @After
    fun tearDown() {
        closePlayerHistory()
    }

    @Test
    fun theExercisePageSaysTheExerciseName() {
        val item = ActionListVo().apply { actionId = 1; time = 30; unit = "s"; rest = 15 }
        val exercise = ExerciseVo().apply { id = 1; name = "Jumping Jacks" }
        val (controller, ready) = startTestPlayer(WorkoutVo(126L, listOf(item), emptyMap(), mapOf(1 to exercise)), 126L, 2)
        ready.finishReady()
        shadowOf(Looper.getMainLooper()).idle()
        val page = controller.get().currentFragment as DoActionFragment
        val coach = page.timerController
        assertTrue(coach is FullDialogPresenter)

        val tts = TtsManager.getInstance(context).getOrCreateTts()!!
        context.getSharedPreferences("tts_sp", Context.MODE_PRIVATE).edit().putBoolean("tts_can_use", true).commit() // the engine reported it started
        val before = shadowOf(tts).spokenTextList.size
        coach!!.onTimerUpdate(controller.get(), 1, false)

        // the name alone: no start message and no step time, as the base speaker says them
        assertEquals(listOf("jumping jacks"), shadowOf(tts).spokenTextList.drop(before).map { it.lowercase() })
        assertTrue(coach.speaking)
        controller.pause().stop().destroy()
    }
}
