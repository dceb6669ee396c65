/*
 * Feeds AnrReporter.reportAnr a set list of processes in an error state through a Robolectric
 * shadow of ActivityManager. It then counts the anr_log_ files in the instrument folder under the
 * app cache. The first call is made outside BusyMainThread and must save nothing. Two calls made
 * inside it must save a single file whose JSON has the ANR's short message as reason and a call
 * stack naming BusyMainThread.
 */
package crashreport

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import appcontext.AppContextHolder
import com.facebook.anrcheck.BusyMainThread
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Config
import java.io.File

/** An ANR of this app while its main thread is in com.facebook code is saved once as a report; other ANRs are not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [AnrReporterTest.ErrorStates::class])
class AnrReporterTest {
    /** The system's list of processes in an error state, as this test sets it. */
    @Implements(ActivityManager::class)
    class ErrorStates {
        /**
         * Replaces the real method, so reportAnr sees exactly the list held in errors.
         */
        @Implementation
        fun getProcessesInErrorState(): List<ActivityManager.ProcessErrorStateInfo>? = errors

        companion object {
            /**
             * The list is kept in the companion so the test can set it without reaching the shadow
             * instance.
             */
            var errors: List<ActivityManager.ProcessErrorStateInfo>? = null
        }
    }

    /**
     * Only files whose names start with anr_log_ are counted; orEmpty turns the null from a
     * missing folder into an empty array.
     */
    private fun reports(app: Context) =
        File(app.cacheDir, "instrument").listFiles { f -> f.name.startsWith("anr_log_") }.orEmpty()

    @Test
    fun notRespondingAppIsReportedOnce() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        val am = app.getSystemService(ActivityManager::class.java)
        val anr = ActivityManager.ProcessErrorStateInfo().apply {
            condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
            // This entry uses this process's uid, so it is the app's own ANR; otherApp's uid is
            // one higher.
            uid = Process.myUid()
            shortMsg = "Input dispatching timed out"
        }
        val otherApp = ActivityManager.ProcessErrorStateInfo().apply {
            condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
            uid = Process.myUid() + 1
            shortMsg = "other"
        }
        // The other app's entry comes first, so the app's entry must be picked by uid, not by
        // position.
        ErrorStates.errors = listOf(otherApp, anr)

        AnrReporter.reportAnr(am)
        // This call is made outside BusyMainThread, so no com.facebook frame is on the stack and
        // nothing is saved.
        assertEquals(0, reports(app).size)

        // The same hang seen twice (same stack) is reported once.
        repeat(2) { BusyMainThread.run { AnrReporter.reportAnr(am) } }

        val saved = reports(app)
        assertEquals(1, saved.size)
        val json = JSONObject(saved[0].readText())
        assertEquals("Input dispatching timed out", json.getString("reason"))
        // The saved callstack includes BusyMainThread's frame because the call was made inside its
        // block.
        assertTrue(json.getString("callstack").contains("com.facebook.anrcheck.BusyMainThread"))
    }
}
