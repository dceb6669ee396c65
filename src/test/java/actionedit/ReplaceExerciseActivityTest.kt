package actionedit

import app.cache.openTestLibrary
import app.cache.storeTestExercise
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.core.content.db.ActionDownload
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.data.vo.ActionListVo
import app.cache.WorkoutLoader
import app.download.ActionDownloadStore
import app.storage2.AppUtil
import app.ui4.ActionInfoClickHandler
import app.workout.ActionListItem
import app.workout.ExerciseActionViewModel
import appcontext.AppContextHolder
import com.airbnb.lottie.LottieTask
import exercise.data.LanguageUtils
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

/**
 * Replace an exercise: the info screen's replace button opens the replace sheet for its exercise; the sheet lists the
 * other exercises of the exercise's focus areas; the pick goes back and the info screen shows it in the old one's place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReplaceExerciseActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val executor = LottieTask.EXECUTOR


    @Before
    fun library() {
        openTestLibrary(app)
        storeTestExercise(app, 7, "Squat", 10)
        storeTestExercise(app, 8, "Crunch", 1)
        storeTestExercise(app, 9, "Lunge", 9)
        // the pictures' loading animation is a hidden asset name ("" at run time): its tasks are held back
        LottieTask.EXECUTOR = Executor { }
        com.airbnb.lottie.LottieCompositionFactory.clearCache(app) // an earlier test's failed task may linger
    }

    @After
    fun restore() {
        LottieTask.EXECUTOR = executor
    }

    @Test
    fun infoScreenOpensReplaceAndShowsThePick() {
        val squat = ActionListVo().apply { actionId = 7; time = 10; unit = "count" }
        val info = Robolectric.buildActivity(ActionInfoActivity::class.java,
            Intent(app, ActionInfoActivity::class.java).putExtra("", squat)).setup().get()
        ActionInfoClickHandler(1, info).invoke(info.binding.infoLayout)
        val request = shadowOf(info).nextStartedActivityForResult
        assertEquals(ReplaceExerciseActivity::class.java.name, request.intent.component!!.className)
        assertEquals(7, ReplaceExerciseActivity.selectedAction!!.actionId)

        val sheet = Robolectric.buildActivity(ReplaceExerciseActivity::class.java, request.intent).setup().get()
        ShadowLooper.idleMainLooper()
        val vm = ViewModelProvider(sheet)[ExerciseActionViewModel::class.java]
        val items = vm.reduce.value.items
        val lunge = items.indexOfFirst { it is ActionListItem && it.action.actionId == 9 }
        assertTrue(items.none { it is ActionListItem && it.action.actionId == 8 }) // not a leg exercise
        vm.onEvent(workout.ActionItemClicked(lunge))
        ShadowLooper.idleMainLooper()
        assertTrue(sheet.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)

        shadowOf(info).receiveResult(request.intent, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
        assertEquals(9, info.currentAction.actionId)
    }
}
