/*
 * Robolectric tests run the debug panel against a test workout history. Before each test the app
 * context is set and openTestHistory prepares the history store. After each test
 * WorkoutQueries.daoSession is cleared, so the next test opens a fresh session. The panel is a
 * Compose screen, read and clicked through the shared semantics helpers.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug

import android.content.Intent
import android.os.Looper
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timeutil.DateUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel

/** The debug panel (manifest, started by class): its first button adds a debug workout on each of the last 1001 days. */
@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {
    @Before
    fun history() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        openTestHistory()
    }

    @After
    fun close() {
        WorkoutQueries.daoSession = null
    }

    @Test
    fun addedDebugWorkoutsShowInTheHistory() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DebugActivity::class.java, Intent(app, DebugActivity::class.java)).setup().get()
        // Idling lets Compose produce its first frame, so the semantics nodes exist before they
        // are searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(composeNodes(activity).any { nodeLabel(it).contains("Insert workout") })
        clickNode(activity, "Add 1001 days")
        shadowOf(Looper.getMainLooper()).idle()
        // 1001 rows in all and exactly one dated today means one workout per day, with today
        // counted among them.
        assertEquals(1001L, WorkoutQueries.countWorkouts())
        val today = DateUtils.startOfDay(System.currentTimeMillis())
        assertEquals(1, WorkoutQueries.getWorkoutsByDate(today).size)
    }
}
