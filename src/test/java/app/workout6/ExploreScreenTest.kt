package app.workout6

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.event.ExploreEvents
import app.workout5.CourseCatalog
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The discover page's content (behind MainActivity's and the tab's checks, which stay in force): it shows the
 * catalog's workouts in their lists, and a tap on one opens that workout's instruction page.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreScreenTest {

    private lateinit var activity: FragmentActivity

    @Test
    fun showsTheCatalogWorkoutsAndATapOpensTheInstructionPage() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val forYou = CourseCatalog.courses.take(2)
        val trending = CourseCatalog.courses.drop(2).take(2)
        val state = emptyState().copy(
            forYouWorkouts = forYou.map { null to it },
            trendingWorkouts = trending.map { null to it },
            exploreMap = mapOf(forYou[0].timestamp to 3),
        )
        val events = ArrayList<ExploreEvents>()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                ExploreScreen.Content(state, {}, {}, {}, {}, WorkoutTapAction(fragment) { events.add(it) }, {}, {}, {}, {})
            }
        })

        waitFor { labels().contains(trending[1].getTitle(activity)) }
        val shown = labels()
        assertTrue(shown.containsAll(listOf("Discover", "For you", "Trending", "Done 3 times")))
        (forYou + trending).forEach { assertTrue(shown.contains(it.getTitle(activity))) }
        assertFalse(shown.contains("Challenges"))
        assertFalse(shown.contains("Workouts could not be loaded."))

        click(trending[0].getTitle(activity))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(activity.packageName + ".instruction.DisInstructionActivity", started.component!!.className)
        assertEquals(trending[0].timestamp, started.getLongExtra("", -1))
        assertEquals(listOf<ExploreEvents>(TimedFlag(trending[0].timestamp, false)), events)
    }

    @Test
    fun stateOutlivesItsParcel() {
        val card = CourseCatalog.courses.first()
        val state = emptyState().copy(
            planStateList = listOf(ExerciseEntry(7L, 0.5f, 30, 15, DayStats(14, 15, emptyList(), 0, 0, 0), false)),
            forYouWorkouts = listOf(null to card), selectedWorkoutId = 9L, exploreMap = mapOf(1L to 2),
        )
        val parcel = android.os.Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(state, ExploreState.CREATOR.createFromParcel(parcel))
    }

    private fun emptyState() = ExploreState(
        emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), false, false, false, emptyList(),
        0, 0, false, 0, false, 0L, false, false, emptyMap(), false
    )

    private fun waitFor(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(20)
        }
        assertTrue("page never showed what was expected: " + labels(), check())
    }

    private fun nodes(): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun labels() = nodes().map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } ?: "" }

    private fun click(text: String) {
        val node = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }
        val target = generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }
}
