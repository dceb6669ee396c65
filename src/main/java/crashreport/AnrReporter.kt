/*
 * Reports a not-responding state of this app's own process. reportAnr walks the processes the
 * given ActivityManager lists in an error state and keeps each entry with condition 2 whose uid
 * equals this process's uid. For each one it serializes the main looper thread's stack frames into
 * a JSON array string and reports that with the entry's short message. Any throwable ends the scan
 * and goes to CrashGuard.logError.
 */
package crashreport

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import common.Limiter
import guard.CrashGuard
import helpers.AppUtils
import material.CrashReporter
import org.json.JSONArray
import java.util.concurrent.Executors

public object AnrReporter {
    private val scheduler =
        Executors.newSingleThreadScheduledExecutor()
    private val appUid = Process.myUid()
    private var lastStackTrace = ""
    private val reporter = Limiter(3)

    @JvmStatic
    fun reportAnr(am: ActivityManager?) {
        if (CrashGuard.isDisabled(AnrReporter::class.java))
            return
        try {
            am?.processesInErrorState?.forEach {
                // 2 is ProcessErrorStateInfo.NOT_RESPONDING
                if (it.condition == 2) {
                    if (it.uid == appUid) {
                        val worker = Looper.getMainLooper().thread
                        val st = worker.stackTrace
                        val jsonStack = JSONArray().apply {
                            st.forEach {
                                put(it.toString())
                            }
                        }.toString()
                        // lastStackTrace holds the last stack that was sent, so a frozen stack
                        // that is still the same on a later call is not sent again; it changes
                        // only when a report actually goes out.
                        if (jsonStack != lastStackTrace)
                            if (AppUtils.isFacebookCallStack(worker)) {
                                lastStackTrace = jsonStack
                                CrashReporter.report(it.shortMsg, jsonStack).send()

                            }
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.logError(AnrReporter::class.java, e)
        }
    }
}
