/*
 * Handles uncaught exceptions by walking the throwable's cause chain for any stack frame that
 * AppUtils.isFacebookFrame accepts. When one is found, it records a feature from the stack and
 * sends a crash report. In every case it then passes the exception on to the wrapped previous
 * handler.
 */
package app.crash

import app.helpers.AppUtils
import app.reporting.ReportType
import app.ui7.CommonUtils
import material.CrashReporter

class CrashHandler(
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    companion object {
        var installedHandler: CrashHandler? = null
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        e?.let { throwable ->
            // Walk the cause chain until it ends or a throwable is its own cause
            var current: Throwable? = throwable
            var previous: Throwable? = null
            var deepBug = false

            while (current != null && current !== previous) {
                val hasFacebookFrame = current.stackTrace.any { element ->
                    AppUtils.isFacebookFrame(element)
                }

                if (hasFacebookFrame) {
                    deepBug = true
                    break
                }

                previous = current
                current = current.cause
            }

            // Both calls get the outermost throwable, not the cause whose frame matched.
            if (deepBug) {
                CommonUtils.reportFeatureFromStack(throwable)
                CrashReporter.report(throwable, ReportType.CrashReport).send()
            }
        }

        // This runs whether or not a report was sent, so the earlier handler still sees every
        // crash.
        previousHandler?.uncaughtException(t, e)
    }
}
