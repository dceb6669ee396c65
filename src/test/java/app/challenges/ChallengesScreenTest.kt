package app.challenges

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import app.cache.WorkoutPlanCache
import app.model2.WeekProgressViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.ChallengesActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import java.time.Duration

/**
 * The challenge page as the discover tab's challenge card opens it (by class name). The card's extras go under the
 * hidden key "", which the view model's loader can't read back as the challenge id, so the test hands the id to the
 * loader's saved state as a recreated screen's state does. The page lists the challenge's weeks and Start opens the day.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengesScreenTest {
    @Test
    fun listsTheChallengesWeeksAndStartOpensTheCurrentDay() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        WorkoutPlanCache.cache[749L] = ArrayList((1..14).map { DayVo(it.toString(), arrayListOf(ActionListVo())) })
        val intent = Intent().setComponent(ComponentName(app.packageName, ChallengesActivity::class.java.name))
        val controller = Robolectric.buildActivity(ChallengesActivity::class.java, intent)
        val screen = controller.get()
        ViewModelProvider(screen.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                WeekProgressViewModel(app, SavedStateHandle(mapOf("" to 749L))) as T
        })[WeekProgressViewModel::class.java]
        controller.setup()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        val state = screen.viewModel.uiStateFlow.value
        assertEquals(749L, state.timestamp)
        assertEquals(14, state.totalDays)
        assertEquals(2, state.weekStateList.size)
        val labels = composeNodes(screen).map { nodeLabel(it) }
        listOf("Day 0 of 14", "Week 1: 0/7 done", "Week 2: 0/7 done").forEach { assertTrue("$it in $labels", labels.contains(it)) }

        clickNode(screen, "Start")
        assertNotNull(shadowOf(screen).nextStartedActivity)
    }
}
