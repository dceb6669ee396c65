/*
 * Checks the rest-day screen in two parts. First, it inflates activity_rest_day into a plain
 * themed AppCompatActivity and reads the bound button's text. Then it runs the save job directly
 * against an in-memory SQLite database. Day 4 of workout 700 must then read 100 in
 * WorkoutProgressStore and be the latest workout in WorkoutQueries.
 */
package app.restday

import androidx.appcompat.app.AppCompatActivity
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.data.db.RecentWorkoutDao
import androidx.room.data.db.WorkoutDao
import app.workout.ViewBindingFactory
import app.binding.RestDayBinding
import app.ui4.WorkoutSaveJob
import app.workout.data.WorkoutProgressStore
import app.workout2.SessionRecord
import app.workout8.WorkoutQueries
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rl.CanvasTransform
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import xb.DaoSession

/**
 * The rest-day screen (it starts behind its signature checks, so its parts are driven on their own): its layout
 * binds, and the save job it runs records the rest day as done, in the day progress and the workout history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestDayTest {
    @After
    fun close() {
        // The DAO session is static, so it is cleared after each test to keep this in-memory
        // database away from later tests.
        WorkoutQueries.daoSession = null
    }

    @Test
    fun restDayIsRecordedAsDone() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before setContentView so the layout's themed attributes resolve when it
        // inflates.
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(R.layout.activity_rest_day)
        // The factory built with 1 and 14 must return the rest-day binding, or the cast fails the
        // test.
        val binding = ViewBindingFactory(1, 14).invoke(activity) as RestDayBinding
        assertEquals(app.getString(R.string.finish_action), binding.button.text.toString())

        // the history table as the workout DAO writes it (its name comes from a hidden string in the app's helper)
        val db = SQLiteDatabase.create(null)
        db.execSQL(WORKOUT_TABLE)
        val config = CanvasTransform(db, 10)
        // Both DAO classes are mapped to instances built on the same config, so WorkoutQueries
        // reads what the job writes.
        WorkoutQueries.daoSession = DaoSession(config, hashMapOf(
            RecentWorkoutDao::class.java to xw.a_2(config, RecentWorkoutDao::class.java),
            WorkoutDao::class.java to xw.a_2(config, WorkoutDao::class.java)))
        val record = SessionRecord(4, 700L)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (WorkoutSaveJob(record, null) as suspend CoroutineScope.() -> Unit).invoke(this) }

        assertEquals(100, WorkoutProgressStore.getDayProgressValue(4, 700L))
        val saved = WorkoutQueries.getLatestWorkout()
        assertEquals(700L, saved.workoutId)
        assertEquals(4, saved.day)
    }

    private companion object {
        /**
         * Every column is NOT NULL except TEMP1, TEMP2, TEMP3 and OTHER, with _id as the primary
         * key.
         */
        const val WORKOUT_TABLE = "CREATE TABLE \"WORKOUT\" (\"WORKOUT_ID\" INTEGER NOT NULL ,\"DAY\" INTEGER NOT NULL ,\"START_TIME\" INTEGER NOT NULL ,\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"DATE\" INTEGER NOT NULL ,\"EXERCISE_TIME\" INTEGER NOT NULL ,\"REST_TIME\" INTEGER NOT NULL ,\"CUR_ACTION_INDEX\" INTEGER NOT NULL ,\"TOTAL_ACTION_COUNT\" INTEGER NOT NULL ,\"CALORIES\" REAL NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);"
    }
}
