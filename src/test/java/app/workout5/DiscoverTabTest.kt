package app.workout5

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import app.cache.WorkoutLoader
import app.cache.WorkoutPlanCache
import app.workout.data.WorkoutPrefs
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.workout6.WorkoutFragment
import appcontext.AppContextHolder
import com.bumptech.glide.c_2
import kotlinx.coroutines.runBlocking
import mainscreen.FeatureFlagTask
import remote.RemoteValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.time.Duration

/**
 * The discover tab in a plain activity (MainActivity's start-up checks stay in force, so the tab is driven directly).
 * The tab's own tamper check (DelayedVerifyTask, 2 s after it opens) stays in force as well: the test runs the step after
 * it, [MainDiscoverFragment.installContent], and closes the tab before the check's time comes.
 */
@RunWith(RobolectricTestRunner::class)
// its own sandbox: the page's Compose and coroutine machinery and the stores it reads start fresh and stay here
@Config(application = Application::class, instrumentedPackages = ["app.workout6"])
class DiscoverTabTest {
    private lateinit var activity: FragmentActivity

    @Test
    fun showsTheCatalogsPicksAndATapOpensTheWorkout() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(app)
        WorkoutLoader.workoutCache.clear()
        // the discover lists as the app saved them once (their hidden defaults are "" under the stand-in decoder, which no list decodes from)
        WorkoutPrefs.countsPref = Json.encodeToString(MapSerializer(Long.serializer(), Int.serializer()), emptyMap())
        WorkoutPrefs.excludedPref = Json.encodeToString(ListSerializer(Long.serializer()), emptyList())
        WorkoutPrefs.forYouPref = Json.encodeToString(ListSerializer(Long.serializer()), emptyList())
        WorkoutPrefs.trendingPref = Json.encodeToString(ListSerializer(Long.serializer()), emptyList())
        // the main screen has the tab while its remote switch is on (MainActivity reads it once, as it starts)
        assertEquals(false, runBlocking { FeatureFlagTask(2, null).invoke(this) })
        RemoteValues.putString(c_2.o("", ""), "true")
        assertEquals(true, runBlocking { FeatureFlagTask(2, null).invoke(this) })
        // the workouts' data: one exercise each; the four plans the tab lists, two days each
        for (course in CourseCatalog.courses) {
            app.getSharedPreferences("custom_workout_plan_${course.timestamp}_0", Context.MODE_PRIVATE).edit()
                .putString("plan_actions", """[{"actionId":7,"time":30,"unit":"s","rest":10}]""").commit()
        }
        for (plan in listOf(126L, 127L, 128L, 129L)) {
            WorkoutPlanCache.cache[plan] = arrayListOf(DayVo("1", arrayListOf(ActionListVo())), DayVo("2", arrayListOf(ActionListVo())))
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
        val tab = MainDiscoverFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        MainDiscoverFragment.installContent(tab)
        tab.childFragmentManager.executePendingTransactions()
        val content = tab.childFragmentManager.findFragmentById(R.id.discoverContainer) as WorkoutFragment

        // the page's first load picks four for-you and four trending workouts from the catalog and keeps them
        waitFor { WorkoutPrefs.getForYouIds().size == 4 && WorkoutPrefs.getTrendingIds().size == 4 &&
            labels().contains(CourseCatalog.findCourseById(WorkoutPrefs.getTrendingIds().last()).getTitle(app)) }
        val forYou = CourseCatalog.getCoursesByIds(WorkoutPrefs.getForYouIds())
        val trending = CourseCatalog.getCoursesByIds(WorkoutPrefs.getTrendingIds())
        assertTrue((forYou + trending).map { it.timestamp }.toSet().size == 8)
        val shown = labels()
        assertTrue(shown.containsAll(listOf("For you", "Trending")))
        val plans = content.getViewModel().uiState.value.planStateList
        assertEquals(setOf(126L, 127L, 128L, 129L), plans.map { it.id }.toSet())
        plans.forEach { assertTrue(shown.contains("${it.done}/2")) }
        (forYou + trending).forEach { assertTrue(it.getTitle(app), shown.contains(it.getTitle(app))) }
        assertEquals(forYou.map { it.timestamp }, content.getViewModel().uiState.value.forYouWorkouts.map { it.second.timestamp })

        val picked = forYou[1]
        click(picked.getTitle(app))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(activity.packageName + ".instruction.DisInstructionActivity", started.component!!.className)
        assertEquals(picked.timestamp, started.getLongExtra("", -1))
        assertEquals(picked.timestamp, content.getViewModel().uiState.value.selectedWorkoutId)

        // close the tab before its check's time comes
        activity.supportFragmentManager.beginTransaction().remove(tab).commitNow()
        controller.pause().stop().destroy()
    }

    private fun waitFor(check: () -> Boolean) {
        repeat(120) {
            // under the tab check's 2 s of looper time in all
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (check()) return
            Thread.sleep(25)
        }
        assertTrue("page never showed what was expected: " + labels(), check())
    }

    private fun nodes(): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        root(activity.window.decorView)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun labels() = nodes().map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } ?: "" }

    private fun click(text: String) {
        val node = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }
        val target = generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
    }
}
