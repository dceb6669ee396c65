package app.ui4

import android.app.Application
import android.content.Intent
import adloader.ScreenAdSlotA
import app.workout2.SessionRecord
import appcontext.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/**
 * The day list's interstitial callback (kind 0 of the grab-bag ActivityCallback, which the day list's start hands
 * the ad slots): without an ad the workout starts at once; an ad shown over the list starts it when the ad closes,
 * and the list coming back to the front does not start it a second time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayAdCallbackTest {

    @After
    fun clear() {
        ScreenAdSlotA.callback = null
    }

    private fun dayList(): org.robolectric.android.controller.ActivityController<DayTrainListActivity> {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(app)
        tts.AdsInitializer.context = app
        val intent = Intent(app, DayTrainListActivity::class.java).putExtra("", SessionRecord(2, 120, 128L, false))
        val controller = Robolectric.buildActivity(DayTrainListActivity::class.java, intent)
        try { controller.setup() } catch (e: IllegalStateException) { /* a row's hidden animation asset */ }
        return controller
    }

    private fun startedWorkouts(activity: DayTrainListActivity): Int {
        var count = 0
        val shadow = shadowOf(activity)
        while (true) {
            val next = shadow.nextStartedActivity ?: return count
            if (next.component?.className == DoActionActivity::class.java.name) count++
        }
    }

    @Test
    fun noAdStartsTheWorkout() {
        val activity = dayList().get()
        startedWorkouts(activity)
        DayTrainListActivity.showInterstitialAd(activity)
        assertEquals(1, startedWorkouts(activity))
        assertFalse(activity.pendingRefresh)
    }

    @Test
    fun closedAdStartsTheWorkoutOnce() {
        val controller = dayList()
        val activity = controller.get()
        startedWorkouts(activity)
        ScreenAdSlotA.callback = ActivityCallback(activity, 0)
        ScreenAdSlotA.adListener!!.onShown(true)
        controller.pause()
        assertEquals(0, startedWorkouts(activity))
        ScreenAdSlotA.adListener!!.onAdClosed()
        controller.resume()
        assertEquals(1, startedWorkouts(activity))
    }
}
