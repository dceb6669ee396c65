/*
 * Lists the running processes that share this app's UID as ProcessDetails records, builds a single
 * record from given values, and gates logging under the "FirebaseCrashlytics" tag. Both record
 * paths fill a ReferenceCleaner builder and call build(). The three log helpers all decide through
 * isLoggable.
 */
package app.crashlytics

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import app.util2.ProcessDetails
import app.work.ReferenceCleaner

object ProcessUtils {
    fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
        val appUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName

        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // If the service cast fails or runningAppProcesses is null, the result is an empty
        // ArrayList.
        val processInfos = manager?.runningAppProcesses.orEmpty()

        return processInfos
            .filterNotNull()
            .filter { proc ->
                proc.uid == appUid
            }
            .mapTo(ArrayList()) { proc ->
                val builder = ReferenceCleaner()
                // A process without a name aborts the whole listing with NullPointerException
                // rather than skipping that entry.
                builder.processName = proc.processName ?: throw NullPointerException("Null processName")
                builder.pid = proc.pid
                builder.importance = proc.importance
                // Only the process named like the manifest's default process is marked default, so
                // a name such as "app:remote" gives false.
                builder.isDefaultProcess = (proc.processName == defaultProcessName)
                builder.build()
            }
    }

    fun createProcessDetails(processName: String, processId: Int, importance: Int = 0): ProcessDetails {
        val builder = ReferenceCleaner()
        builder.processName = processName
        builder.pid = processId
        builder.importance = importance
        // Hand-built records are never marked default, whatever name is passed.
        builder.isDefaultProcess = false
        return builder.build()
    }

    fun isLoggable(level: Int):Boolean {
        // INFO and above always pass, while DEBUG and VERBOSE pass only when the tag's level is
        // enabled, for example through setprop log.tag.FirebaseCrashlytics DEBUG.
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logDebug(msg: String) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", msg, null)
        }
    }

    fun logVerbose(msg: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null)
        }
    }

    fun logWarning(tr: Exception?, msg: String) {
        if (isLoggable(Log.WARN)) {
            // WARN is above INFO, so this check always passes and warnings are always written.
            Log.w("FirebaseCrashlytics", msg, tr)
        }
    }
}
