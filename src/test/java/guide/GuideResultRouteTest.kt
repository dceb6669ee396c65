package guide

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.ResultViewModel
import kotlinx.coroutines.runBlocking
import androidx.activity.i0_2
import app.weight2.WeightUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideEnjoy7DayActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideResultActivityV2

/**
 * The guide result as the splash starts it, with stored answers. Its onCreate checks the signing signature (kept in
 * force), so the test starts behind it: the view model its content shows holds the plan, and its back press goes on as the
 * screen does once the plan is computed: an unpaid user is sent to the enjoy-7-days page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GuideResultRouteTest {

    @Test
    fun showsResultThenGoesOnToEnjoy7Days() {
        WeightUtils.setWeightUnit(1)
        WeightUtils.saveWeightNow(165.0)
        WeightUtils.setWeightGoal(150f)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, GuideResultActivityV2::class.java).putExtra(GuideResultActivityV2.PAGE_ID_KEY, "")
        val activity = Robolectric.buildActivity(GuideResultActivityV2::class.java, intent).get()
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        // The view model its content (ResultContent) shows: the projection from the stored weight to the goal.
        // (Made here with a plain handle: the saved-state one comes with onCreate, which the check keeps us from.)
        val shown = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ResultViewModel(app, SavedStateHandle()) as T
        })[ResultViewModel::class.java]
        main.idle()
        val state = runBlocking { shown.computeWeightRoutine() }
        assertEquals("Your goal", state.weightChart.dateList[0])
        assertEquals(68f, state.weightChart.step, 0.001f)

        activity.onBackPressedDispatcher.addCallback(i0_2(activity, 8))
        activity.onBackPressedDispatcher.onBackPressed()
        val shadow = shadowOf(activity)
        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            main.idle()
            next = shadow.nextStartedActivity
            if (next == null) Thread.sleep(20)
        }
        assertEquals(GuideEnjoy7DayActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
