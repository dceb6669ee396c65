package home

import android.app.Application
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import app.cache.WorkoutPlanCache
import app.workout2.SessionRecord
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import userdata.UserDataStore
import org.junit.Assert.assertTrue
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.RestDayActivity

/** A day of the home tab opens, through the app's navigator, the rest-day card or that day's exercise list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDayRouteTest {

    @Test
    fun dayClickOpensRestDayOrDayList() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        UserDataStore.setCurrentPlan(128L)
        // the plan's data: three exercise days, then a day without exercises (a rest day)
        WorkoutPlanCache.cache[128L] = arrayListOf(
            DayVo("1", arrayListOf(ActionListVo())), DayVo("2", arrayListOf(ActionListVo())),
            DayVo("3", arrayListOf(ActionListVo())), DayVo("4"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val days = fragment.requireView().findViewById<LinearLayout>(R.id.planDaysView)!!

        days.getChildAt(3).performClick()
        val rest = shadowOf(activity).nextStartedActivity
        assertEquals(RestDayActivity::class.java.name, rest.component!!.className)
        val restDay = rest.getSerializableExtra("") as SessionRecord
        assertEquals(3, restDay.kind)
        assertEquals(128L, restDay.startTime)

        days.getChildAt(1).performClick()
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(DayTrainListActivity::class.java.name, list.component!!.className)
        // Its extras' keys are hidden strings ("" at run time): the last one put, the source tag, holds the key.
        assertEquals("", list.getStringExtra(""))

        // The day list started with that intent finds no SessionRecord under its key and closes, as written.
        val dayListController = Robolectric.buildActivity(DayTrainListActivity::class.java, list).setup()
        val dayList = dayListController.get()
        assertTrue(dayList.isFinishing)
        assertEquals(null, dayList.trainInfo)
        // it goes, as the closed screen does, and leaves the app's event bus (a static list) for later tests
        dayListController.pause().stop().destroy()
        WorkoutPlanCache.cache.remove(128L)
    }
}
