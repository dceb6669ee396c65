/*
 * Builds an in-memory SQLite table of recent workouts, hands it to WorkoutQueries.daoSession
 * through the wrappers below, inserts three rows and opens RecentDetailActivity on them. The
 * screen's rows arrive after setup, so the test polls until a label starting with "Day " appears,
 * then checks the row order and text, the tap on a row and Close. It ends by destroying the
 * activity, letting its last frames run and clearing daoSession, which is shared static state.
 */
package app.recent

import android.content.ComponentName
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.room.data.db.RecentWorkoutDao
import androidx.room.data.db.WorkoutDao
import androidx.room.data.model.RecentWorkout
import app.workout8.WorkoutQueries
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.recent.RecentDetailActivity
import java.time.Duration

/**
 * The recent-workouts page started by class (its opener, the grab-bag app/guide/ActionHandler, is out): it lists the
 * stored recent workouts, last run first and without the deleted ones; a plan row opens its day list; Close ends it.
 */
@RunWith(RobolectricTestRunner::class)
class RecentDetailScreenTest {
    @Test
    fun listsRecentWorkoutsAndOpensThePlanDay() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        // SQLiteDatabase.create(null) makes an in-memory database that lives only as long as this
        // test.
        val db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE \"RECENT_WORKOUT\" (\"_id\" INTEGER PRIMARY KEY ,\"DAY\" INTEGER NOT NULL ,\"LAST_TIME\" INTEGER," +
                "\"WORKED_COUNT\" INTEGER NOT NULL ,\"PROGRESS\" REAL,\"LEFT_DAY_COUNT\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ," +
                "\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ," +
                "\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);"
        )
        val database = rl.CanvasTransform(db, 10)
        val configs = HashMap<Class<*>, xw.a_2>()
        // One entry for each DAO class the session serves; both DAOs share the same database.
        configs[RecentWorkoutDao::class.java] = xw.a_2(database, RecentWorkoutDao::class.java)
        configs[WorkoutDao::class.java] = xw.a_2(database, WorkoutDao::class.java)
        WorkoutQueries.daoSession = xb.DaoSession(database, configs)
        // The session's DAO is cast to RecentWorkoutDao so its insert takes a RecentWorkout.
        val dao = WorkoutQueries.daoSession!!.recentWorkoutDao as RecentWorkoutDao
        dao.insert(RecentWorkout(126L, 2, 1_000L, 1, 40f, 27, false))
        dao.insert(RecentWorkout(128L, 5, 2_000L, 3, 75f, 24, false))
        // Plan 127 has the latest time, 3000, but its deleted flag is true, so it must not be
        // listed.
        dao.insert(RecentWorkout(127L, 0, 3_000L, 1, 10f, 29, true))

        val intent = Intent().setComponent(ComponentName(app.packageName, RecentDetailActivity::class.java.name))
        val controller = Robolectric.buildActivity(RecentDetailActivity::class.java, intent).setup()
        val screen = controller.get()
        // Up to 200 rounds of 50 ms looper time plus a 20 ms real sleep, about 14 s at most; the
        // loop stops as soon as a row label shows.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (composeNodes(screen).any { nodeLabel(it).startsWith("Day ") }) break
            Thread.sleep(20)
        }

        val labels = composeNodes(screen).map { nodeLabel(it) }
        val rows = labels.filter { it.startsWith("Day ") }
        // Rows sort by last time, newest first, so 2000 comes before 1000; the day shown is the
        // stored day plus one, so day 5 at 75 reads "Day 6, 75% done" and day 2 at 40 reads "Day
        // 3, 40% done".
        assertEquals(listOf("Day 6, 75% done", "Day 3, 40% done"), rows)
        // A plan name from the resources must also be among the labels; on failure the message
        // lists every label found.
        assertTrue(labels.toString(), labels.contains(app.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.head_and_hand)))

        clickNode(screen, "Day 6, 75% done")
        // The tap started DayTrainListActivity, seen as the next intent the activity's shadow
        // recorded.
        assertEquals(DayTrainListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        clickNode(screen, "Close")
        // Close only has to start finishing; the controller then runs the rest of the lifecycle.
        assertTrue(screen.isFinishing)
        controller.pause().stop().destroy()
        // the screen's last frames run, so no Compose work is left pending for the next test
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Resetting the static session keeps later tests from reaching this test's database.
        WorkoutQueries.daoSession = null
    }
}
