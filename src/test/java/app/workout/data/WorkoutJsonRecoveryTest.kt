/*
 * Points WorkoutQueries at an in-memory SQLite database that holds only the WORKOUT table. It then
 * calls restorePendingWorkout twice with the pending value stored in ExerciseSettings.title: first
 * text that is not JSON, then a Workout serialized by WorkoutJsonRecovery.toJson. Both times the
 * title must be emptied afterwards. The row count shows that only the valid value adds a workout.
 */
package app.workout.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.data.db.RecentWorkoutDao
import androidx.room.data.db.WorkoutDao
import androidx.room.data.model.Workout
import app.workout8.WorkoutQueries
import appcontext.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rl.CanvasTransform
import xb.DaoSession

/** A workout left pending as JSON is put into the history at start-up and the pending value cleared; a broken one is dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["app.workout.data"])
class WorkoutJsonRecoveryTest {
    @After
    fun close() {
        // The session is static and shared, so clearing it after each test keeps later tests from
        // reaching this test's in-memory database.
        WorkoutQueries.daoSession = null
    }

    @Test
    fun pendingWorkoutGoesToHistory() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        // A null path opens a database that exists only in memory, so every run starts with an
        // empty WORKOUT table.
        val db = SQLiteDatabase.create(null)
        db.execSQL(WORKOUT_TABLE)
        val config = CanvasTransform(db, 10)
        WorkoutQueries.daoSession = DaoSession(config, hashMapOf(
            RecentWorkoutDao::class.java to xw.a_2(config, RecentWorkoutDao::class.java),
            WorkoutDao::class.java to xw.a_2(config, WorkoutDao::class.java)))

        ExerciseSettings.instance.title = "not json"
        runBlocking { WorkoutJsonRecovery.restorePendingWorkout() }
        // The unparsable value is discarded rather than kept for a later attempt: the title is
        // cleared and no row is written.
        assertEquals("", ExerciseSettings.instance.title)
        assertEquals(0L, WorkoutQueries.countWorkouts())

        ExerciseSettings.instance.title = WorkoutJsonRecovery.toJson(Workout(5L, 2, 1_000L, 61_000L, 60, 10, 3, 3, 12.5))
        runBlocking { WorkoutJsonRecovery.restorePendingWorkout() }
        assertEquals("", ExerciseSettings.instance.title)
        // The same session serves both calls, so the count of 1 is the valid workout alone, since
        // the broken one wrote nothing.
        assertEquals(1L, WorkoutQueries.countWorkouts())
    }

    private companion object {
        /**
         * Every column is NOT NULL except the four text columns, and _id is the integer primary
         * key. Any insert therefore has to supply all of the numeric columns.
         */
        const val WORKOUT_TABLE = "CREATE TABLE \"WORKOUT\" (\"WORKOUT_ID\" INTEGER NOT NULL ,\"DAY\" INTEGER NOT NULL ,\"START_TIME\" INTEGER NOT NULL ,\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"DATE\" INTEGER NOT NULL ,\"EXERCISE_TIME\" INTEGER NOT NULL ,\"REST_TIME\" INTEGER NOT NULL ,\"CUR_ACTION_INDEX\" INTEGER NOT NULL ,\"TOTAL_ACTION_COUNT\" INTEGER NOT NULL ,\"CALORIES\" REAL NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);"
    }
}
