/*
 * With type 12, counts the running app processes named like this one and overwrites the process
 * log file in the app's files folder with a report ending in that count; other types do nothing,
 * and any error is swallowed.
 */
package app.diagnostics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import java.io.File

// The debug-report role (case 12) of app.playback.TaskRunnable: counts the running processes that share this
// process's name and writes the report to the process log file.
class ProcessReportTask(val target: Context, val type: Int) : Runnable {

    override fun run() {
        if (type == 12) writeDebugReport()
    }

    private fun writeDebugReport() {
        try {
            val activityManager = target.getSystemService(ActivityManager::class.java)
            val processName = currentProcessName()
            var count = 0
            // If runningAppProcesses is null, the count stays at 0.
            val running = activityManager?.runningAppProcesses
            if (running != null) {
                for (info in running) {
                    if (info != null && info.processName == processName) count++
                }
            }
            val report = StringBuffer()
                .append(com.bumptech.glide.c_2.o("", ""))
                .append(com.bumptech.glide.c_2.o("", "") + count)
                .toString()
            // Locking the class object keeps two reports in this process from writing the file at
            // the same time.
            synchronized(ProcessReportTask::class.java) {
                logFile(target).writeText(report)
            }
        } catch (e: Throwable) {
        }
    }

    companion object {
        @JvmStatic
        fun logFile(context: Context): File = File(context.filesDir, "process_log.txt")

        @JvmStatic
        fun currentProcessName(): String =
            if (Build.VERSION.SDK_INT >= 28) Application.getProcessName()
            else try {
                // Before API 28 the name comes from /proc/self/cmdline, with its trailing NUL
                // characters trimmed; a read failure gives an empty name.
                File("/proc/self/cmdline").readText().trimEnd('\u0000')
            } catch (e: Throwable) {
                ""
            }
    }
}
