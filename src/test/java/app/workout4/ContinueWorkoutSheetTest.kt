/*
 * Seeds one unfinished workout in a test history store and builds MainActivity. By reflection, it
 * restores the saved-state registry, signals that the context is available, and moves the fragment
 * controller through create, start and resume so fragments can be shown. It then runs
 * MainScopeTask once inside runBlocking and finds the single ActionDialogFragment it shows. Next
 * it clicks the Continue node through Compose semantics. Finally it reads the DoActionActivity
 * intent and the SessionRecord extra it carries.
 */
package app.workout4

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.ContextAwareHelper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentController
import androidx.room.data.model.Workout
import androidx.savedstate.SavedStateRegistryController
import app.dialog3.ActionDialogFragment
import app.ui4.MainScopeTask
import app.workout.data.WorkoutProgressStore
import app.workout2.SessionRecord
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import appcontext.AppContextHolder
import com.bumptech.glide.c_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.windowNodes

/**
 * The main screen's first-start step (MainScopeTask, launched by runMainActivityStartup after its checks) offers to
 * continue the latest workout's day when it was left unfinished; "Continue" opens the player on that day. MainActivity
 * is not created here (its start-up checks, in force, run in onCreate): only its fragment host is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContinueWorkoutSheetTest {
    /**
     * The same plan id is used for the saved workout and the day progress, and the record read at
     * the end must carry it back.
     */
    private val planId = 9002L

    @Test
    fun startUpOffersTheUnfinishedDayAndContinueOpensThePlayer() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        openTestHistory()
        // The workout ends at the current time and starts 600,000 ms, or ten minutes, earlier.
        val end = System.currentTimeMillis()
        WorkoutQueries.saveWorkout(Workout(planId, 1, end - 600_000L, end, 300, 60, 3, 10, 40.0))
        WorkoutProgressStore.saveDayProgress(1, 40, 100, planId, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        // The theme is set before any fragment is started, so the sheet is inflated against
        // AppTheme.
        activity.setTheme(R.style.AppTheme)
        // the parts of onCreate..onResume that host its fragments, without onCreate itself
        fun part(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }.get(activity)
        (part(ComponentActivity::class.java, "savedStateRegistryController") as SavedStateRegistryController).performRestore(null)
        (part(ComponentActivity::class.java, "contextAwareHelper") as ContextAwareHelper).dispatchOnContextAvailable(activity)
        (part(FragmentActivity::class.java, "mFragments") as FragmentController)
            .run { dispatchCreate(); dispatchActivityCreated(); dispatchStart(); dispatchResume() }

        // The task is invoked directly in runBlocking so its suspending work completes here.
        // Idling the main looper then runs what it posted there before the sheet is looked up.
        runBlocking { MainScopeTask(activity, null).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the task showed no sheet or more than one.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ActionDialogFragment>().single()
        // The window's Compose semantics nodes are searched for the one labelled Continue.
        val node = windowNodes(sheet.dialog!!.window!!).first { nodeLabel(it) == "Continue" }
        // The text node may not carry the click itself, so its parents are walked until one holds
        // an OnClick action, which is invoked as a tap would be.
        generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // The click must have started exactly this intent, whose component is the player screen.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DoActionActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        val record = started.getSerializableExtra(c_2.o("", "")) as SessionRecord
        assertEquals(1, record.kind)
        // kind and startTime are compared with the day 1 and the plan id seeded at the start of
        // the test.
        assertEquals(planId, record.startTime)
    }
}
