/*
 * Runs the payment config download against a JDK HttpServer on a free loopback port. The server
 * answers paths under /appself/ with the config and all others with 404, logging each path asked
 * for. setUp marks the app online, points WorkoutPaymentLoader.baseUrl at the server, seeds the
 * price list with one zero-priced entry for id 202 and deletes the saved copy. One test expects
 * the download to fill in that entry, save the file and skip the server on a second call; the
 * other shifts the base URL so the path misses and expects false with prices and file untouched.
 */
package app.payment

import android.app.Application
import appcontext.AppContextHolder
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress
import app.connectivity.markOnline

/** The payment config: downloaded from the server its setting names (here a server on this machine), then applied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutPaymentLoaderTest {
    private lateinit var server: HttpServer
    /**
     * Each request's path in order, so a test can check which paths were asked for and that none
     * were asked on a second call.
     */
    private val requests = mutableListOf<String>()
    private val app get() = RuntimeEnvironment.getApplication()

    // With hidden strings every key of the config is "": one day, id 202, price 202.
    private val config = """{"": [{"": "202"}]}"""

    @Before
    fun setUp() {
        AppContextHolder.setContext(app)
        // Marks the app online before any download is attempted.
        markOnline(app)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.path
            val body = config.toByteArray()
            val found = exchange.requestURI.path.startsWith("/appself/")
            // A length of -1 sends the 404 with no body, which is why the exchange is then just
            // closed instead of written to.
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) body.size.toLong() else -1)
            if (found) exchange.responseBody.use { it.write(body) } else exchange.close()
        }
        server.start()
        WorkoutPaymentLoader.baseUrl = "http://127.0.0.1:${server.address.port}"
        WorkoutDayPrices.workoutDayList.clear()
        WorkoutDayPrices.workoutDayList += WorkoutDayPrice(202L, 0f, 0)
        // Removes any saved copy so each test starts without one and has to reach the server.
        File(app.filesDir, "workoutpayment").delete()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun downloadsTheConfigAndAppliesItsPrices() {
        assertTrue(runBlocking { WorkoutPaymentLoader.downloadWorkoutPayment() })
        assertEquals(listOf("/appself/${app.packageName}/stats/workoutpayment"), requests)
        // The seeded zeros have been replaced by the downloaded values, 202 for both price fields.
        assertEquals(WorkoutDayPrice(202L, 202f, 202), WorkoutDayPrices.workoutDayList.single())
        assertTrue(File(app.filesDir, "workoutpayment").exists())
        // the saved copy serves the next start without the server
        requests.clear()
        assertTrue(runBlocking { WorkoutPaymentLoader.downloadWorkoutPayment() })
        assertTrue(requests.isEmpty())
    }

    @Test
    fun aMissingConfigLeavesThePricesAsTheyAre() {
        // With /missing in front, the request path no longer starts with /appself/, so the server
        // answers 404.
        WorkoutPaymentLoader.baseUrl = "http://127.0.0.1:${server.address.port}/missing"
        assertFalse(runBlocking { WorkoutPaymentLoader.downloadWorkoutPayment() })
        assertEquals(WorkoutDayPrice(202L, 0f, 0), WorkoutDayPrices.workoutDayList.single())
        assertFalse(File(app.filesDir, "workoutpayment").exists())
    }
}
