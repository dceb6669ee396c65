/*
 * Opens the debug challenge list, taps the first row and checks that it starts the exercise screen
 * for challenge 749. It then builds that screen from the started intent and checks that each
 * exercise of the challenge is listed once, in id order. The challenge's days are put straight
 * into the static plan cache before each test and removed after it, so the exercise screen reads
 * them from there.
 */
package debug

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import androidx.recyclerview.widget.RecyclerView
import app.cache.WorkoutPlanCache
import app.cache.openTestLibrary
import app.cache.storeTestExercise
import app.coroutines.CHALLENGE_ID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengesListActivity

/** The debug challenge list: each challenge is a row, a tap lists every exercise of that challenge once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugChallengeListsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds one day from exercise ids, each an ActionListVo with only actionId set.
     */
    private fun day(vararg ids: Int) = DayVo("", ArrayList(ids.map { id -> ActionListVo().apply { actionId = id } }))

    @Before
    fun library() {
        openTestLibrary(app)
        storeTestExercise(app, 9, "Lunge")
        storeTestExercise(app, 7, "Squat")
        // Two days, 9 and 7, then 7 again: exercise 7 appears twice, and the later check expects
        // it as one row.
        WorkoutPlanCache.cache[749L] = arrayListOf(day(9, 7), day(7))
    }

    @After
    fun forget() {
        // The plan cache is static; removing the entry keeps these days out of later tests.
        WorkoutPlanCache.cache.remove(749L)
    }

    /**
     * A fixed measure and layout make the RecyclerView create its row views; the same list is
     * returned for chaining.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun tapOnAChallengeListsItsExercises() {
        val screen = Robolectric.buildActivity(DebugChallengesListActivity::class.java,
            Intent(app, DebugChallengesListActivity::class.java)).setup().visible().get()
        val list = laidOut(screen.findViewById(R.id.rvList)!!)
        assertEquals(5, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The shadow records started activities instead of launching them; the recorded intent is
        // reused below to build the next screen.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(DebugChallengeActionsActivity::class.java.name, opened.component!!.className)
        assertEquals(749L, opened.getLongExtra(CHALLENGE_ID, 0L))

        // Building from the recorded intent hands CHALLENGE_ID 749 to the exercise screen.
        val actions = Robolectric.buildActivity(DebugChallengeActionsActivity::class.java, opened)
            .setup().visible().get()
        // Exercises load in the background. The test polls every 10 ms for up to 3 s and idles the
        // main looper each turn so the result posted back is applied.
        val end = System.currentTimeMillis() + 3000
        while (actions.actions == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        // Days [9, 7] and [7] give 7, 9: the duplicate is dropped and the ids are ordered.
        assertEquals(listOf(7, 9), actions.actions!!.map { it.actionId })
        assertEquals(2, laidOut(actions.findViewById(R.id.rvList)!!).adapter!!.itemCount)
    }
}
