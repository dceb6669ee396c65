package app.ui4

import appcontext.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.AppSettings
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import java.util.Calendar

/**
 * The main screen's launch bookkeeping (MainBackgroundInit runs the first commit's MainActivityDateCheck): the launch
 * time is kept only for the first launch of a calendar day, the launch the main screen shows its tip on. MainActivity is
 * not created here: its start-up checks (in force) run in onCreate.
 */
@RunWith(RobolectricTestRunner::class)
class MainLaunchDayTest {
    private fun at(day: Int, hour: Int) =
        Calendar.getInstance().apply { set(2026, Calendar.MARCH, day, hour, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    private fun launch(time: Long) = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        activity.createdAtMillis = time
        MainBackgroundInit(activity, null).invoke(this)
    }

    @Test
    fun onlyTheFirstLaunchOfADayIsKept() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        launch(at(3, 9))
        assertEquals(at(3, 9), AppSettings.launchTime)
        launch(at(3, 18))
        assertEquals("a later launch the same day keeps the morning one", at(3, 9), AppSettings.launchTime)
        launch(at(4, 8))
        assertEquals(at(4, 8), AppSettings.launchTime)
    }
}
