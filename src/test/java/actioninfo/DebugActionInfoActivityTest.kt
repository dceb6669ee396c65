/*
 * Builds a one-exercise workout in the debug host's static workout field, launches the host with
 * an exercise id extra, and checks that the fragment in its container is the info page for that
 * id, showing the exercise's name and description. The workout is stored before the activity is
 * built, and setup() then drives the activity through creation, start and resume in one call.
 */
package actioninfo

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActionInfoActivity

/** The debug info page: its host, given a workout and an exercise id, shows the exercise's info page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugActionInfoActivityTest {
    @Test
    fun hostShowsTheExercisePage() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setApplication(app)
        val squat = ExerciseVo().apply { id = 7; name = "Squat"; introduce = "Bend"; unit = "count" }
        // The fourth argument maps exercise id 7 to its details; its name "Squat" and introduction
        // "Bend" are the texts the final assertions read back from the fragment's views.
        DebugActionInfoActivity.workoutVo = WorkoutVo(1L, listOf(ActionListVo().apply { actionId = 7; time = 10; unit = "count" }),
            emptyMap(), mapOf(7 to squat))
        // the launcher's extra (its key is a hidden string, "" at run time); the frames' loading animation is held back
        val intent = Intent(app, DebugActionInfoActivity::class.java).putExtra("", 7)
        // Lottie's executor is swapped for one that drops every task, so no loading task runs
        // during setup; the finally block puts the original back even if creation throws, so later
        // tests load animations normally.
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { }
        val activity = try {
            Robolectric.buildActivity(DebugActionInfoActivity::class.java, intent).setup().get()
        } finally {
            LottieTask.EXECUTOR = executor
        }
        // The cast throws ClassCastException if the container holds any other fragment type, so
        // the fragment's type is itself part of the check.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ActionInfoFragment
        assertEquals(7, fragment.getActionId())
        assertEquals("Squat", fragment.requireView().findViewById<TextView>(R.id.info_tv_action_name)!!.text.toString())
        assertEquals("Bend", fragment.requireView().findViewById<TextView>(R.id.info_tv_introduce)!!.text.toString())
    }
}
