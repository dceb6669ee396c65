package app.instruction

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import app.cache.WorkoutLoader
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.data.vo.WorkoutVo
import app.flow.TypedViewModel
import app.instruction.ui.WorkoutDetail
import app.instruction.ui.WorkoutViewModel
import app.instruction.ui.InstructionComposeLambda
import app.ui7.CommonUtils
import app.workout5.CourseCatalog
import composable.ContentLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity
import java.time.Duration

/**
 * The workout intro from behind its signing check (onCreate runs the check, so the screen is not created): its view
 * model loads the discover course the page is for, its content (what onCreate sets after the check) shows the
 * course and its exercises, and the bottom button opens the player for that workout.
 */
@RunWith(RobolectricTestRunner::class)
class DisInstructionScreenTest {
    @Test
    fun showsTheWorkoutsExercisesAndStartOpensThePlayer() {
        val application = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(application)
        tts.AdsInitializer.context = application
        app.settings2.SessionStore.retryCount = 0
        app.reminder2.UsageLimiter.loadValue(false)
        WorkoutLoader.workoutCache.clear()
        val course = CourseCatalog.courses.first()
        application.getSharedPreferences("custom_workout_plan_${course.timestamp}_0", Context.MODE_PRIVATE).edit()
            .putString("plan_actions", """[{"actionId":7,"time":30,"unit":"s","rest":10},{"actionId":8,"time":45,"unit":"s","rest":10}]""")
            .commit()

        val screen = Robolectric.buildActivity(DisInstructionActivity::class.java,
            Intent(application, DisInstructionActivity::class.java)).get()
        // the page is for the course: its id reaches the screen under the hidden key "", which the view model can't
        // read back, so its state names the course as a recreated screen's saved state does
        val saved = WorkoutDetail(course.timestamp, 0, "", "", 0, 0, false, WorkoutVo(0L, emptyList(), emptyMap(), emptyMap()),
            emptyList(), 0.0, 0, 0, -1, 0, false, false, false, emptyList())
        ViewModelProvider(screen.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                WorkoutViewModel(application, SavedStateHandle(mapOf(TypedViewModel.KEY_STATE to saved))) as T
        })[WorkoutViewModel::class.java]
        val viewModel = screen.viewModelInstance
        waitFor { viewModel.uiStateFlow.value.itemDataList.size == 2 && viewModel.uiStateFlow.value.duration > 0 }
        val state = viewModel.uiStateFlow.value
        assertEquals(course.getTitle(application), state.name)
        assertEquals(2, state.itemDataList.size)
        assertTrue(state.duration > 0)

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        CommonUtils.setComposeContent(host, ContentLambda(88981654, InstructionComposeLambda(screen, 1), true))
        idle()
        val labels = composeNodes(host).map { nodeLabel(it) }
        listOf(course.getTitle(application), "${course.calories.toInt()} kcal", "(2)", "x30", "GO").forEach { assertTrue("$it in $labels", labels.contains(it)) }

        clickNode(host, "GO")
        idle()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DoActionActivity::class.java.name, started.component!!.className)
    }

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun waitFor(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (check()) return
            Thread.sleep(25)
        }
        assertTrue("never loaded", check())
    }
}
