/*
 * Runs SplashActivity's start-up against a local HTTP server and an in-memory database. setUp
 * points WorkoutPaymentLoader at the server and seeds one day price to be filled. It also gives
 * WorkoutQueries a DaoSession with the workout and recent-workout DAOs over a fresh WORKOUT table.
 * The test stores a pending workout as JSON in ExerciseSettings and starts the splash. It polls
 * until the payment file, the price and the restored row are all present, then checks the single
 * request path and that the pending JSON was cleared. tearDown stops the server, drops the session
 * and clears the start-up preferences.
 */
package app.ui4

import app.notify.NotificationConfig
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.os.Looper
import androidx.room.data.db.RecentWorkoutDao
import androidx.room.data.db.WorkoutDao
import androidx.room.data.model.Workout
import app.payment.WorkoutDayPrice
import app.payment.WorkoutDayPrices
import app.payment.WorkoutPaymentLoader
import app.prefs.PreferenceHelper
import app.workout.data.ExerciseSettings
import app.workout.data.WorkoutJsonRecovery
import app.workout8.WorkoutQueries
import app.prefs2.PrefStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import appcontext.AppContextHolder
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import rl.CanvasTransform
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity
import xb.DaoSession
import java.io.File
import java.net.InetSocketAddress
import app.connectivity.markOnline

/** Starting the splash runs its start-up: the payment config comes from the server its setting names and a pending workout is restored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["app.workout.data"])
class SplashStartupTest {
    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.setContext(app)
        // the start-up tells the notification rule module it has started; BaseApplication would have set its app
        NotificationConfig.app = app
        // Registers a data-directory stat of 100,000 blocks with 50,000 free and 50,000 available,
        // so any storage query during start-up gets non-zero values.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000)
        markOnline(app)
        // Port 0 lets the system pick a free port; baseUrl is built from the port actually bound.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler runs on the server's thread, so each request's path is recorded under a
        // lock; every request gets the same 200 JSON reply.
        server.createContext("/") { exchange ->
            synchronized(requests) { requests += exchange.requestURI.path }
            val body = """{"": [{"": "303"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        WorkoutPaymentLoader.baseUrl = "http://127.0.0.1:${server.address.port}"
        WorkoutDayPrices.workoutDayList.clear()
        // The preset entry has id 303 and zero price fields; after start-up the test expects
        // WorkoutDayPrice(303L, 303f, 303).
        WorkoutDayPrices.workoutDayList += WorkoutDayPrice(303L, 0f, 0)
        // Removing the saved payment file makes its reappearance a sign that the fetch finished.
        File(app.filesDir, "workoutpayment").delete()

        // create(null) opens an in-memory database, so each test starts with an empty WORKOUT
        // table.
        val db = SQLiteDatabase.create(null)
        db.execSQL(WORKOUT_TABLE)
        val config = CanvasTransform(db, 10)
        WorkoutQueries.daoSession = DaoSession(config, hashMapOf(
            RecentWorkoutDao::class.java to xw.a_2(config, RecentWorkoutDao::class.java),
            WorkoutDao::class.java to xw.a_2(config, WorkoutDao::class.java)))
    }

    @After
    fun tearDown() {
        server.stop(0)
        WorkoutQueries.daoSession = null
        forgetStartUpState()
    }

    @Test
    fun splashStartFetchesThePaymentConfigAndRestoresThePendingWorkout() {
        ExerciseSettings.instance.title = WorkoutJsonRecovery.toJson(Workout(5L, 2, 1_000L, 61_000L, 60, 10, 3, 3, 12.5))
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val saved = File(app.filesDir, "workoutpayment")
        // Start-up work runs off the main thread. The loop idles the looper and waits up to 250 ×
        // 20 ms (about 5 s) for all three results.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (saved.exists() && WorkoutDayPrices.workoutDayList.single().price == 303 && WorkoutQueries.countWorkouts() == 1L) break
            Thread.sleep(20)
        }
        // Exactly one request was made, to the stats path for this package.
        assertEquals(listOf("/appself/${app.packageName}/stats/workoutpayment"), synchronized(requests) { requests.toList() })
        assertEquals(WorkoutDayPrice(303L, 303f, 303), WorkoutDayPrices.workoutDayList.single())
        assertTrue(saved.exists())
        assertEquals("", ExerciseSettings.instance.title)
        assertEquals(1L, WorkoutQueries.countWorkouts())
        // the first start is noted
        assertFalse(PreferenceHelper.prefs().getBoolean("is_new_user", true))
    }

    companion object {
        /** The start-up's settings outlive the test in process-wide stores (units, first start): a fresh install's again. */
        @JvmStatic
        fun forgetStartUpState() {
            // runBlocking waits for the store to be cleared before the next test starts.
            runBlocking { PrefStore.getStore().edit { it.clear() } }
            app.session.AppContextHolder.isNewUser = false
        }

        private const val WORKOUT_TABLE = "CREATE TABLE \"WORKOUT\" (\"WORKOUT_ID\" INTEGER NOT NULL ,\"DAY\" INTEGER NOT NULL ,\"START_TIME\" INTEGER NOT NULL ,\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"DATE\" INTEGER NOT NULL ,\"EXERCISE_TIME\" INTEGER NOT NULL ,\"REST_TIME\" INTEGER NOT NULL ,\"CUR_ACTION_INDEX\" INTEGER NOT NULL ,\"TOTAL_ACTION_COUNT\" INTEGER NOT NULL ,\"CALORIES\" REAL NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);"
    }
}
