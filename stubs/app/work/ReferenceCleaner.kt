// Stand-in for the builder of Crashlytics' ProcessDetails (Firebase Crashlytics is not on Maven Central).
package app.work

import app.util2.ProcessDetails

class ReferenceCleaner {
    var processName: String? = null
    var pid: Int = 0
    var importance: Int = 0
    var isDefaultProcess: Boolean = false

    fun build(): ProcessDetails =
        ProcessDetails(processName ?: throw IllegalStateException("Missing required properties: processName"), pid, importance, isDefaultProcess)
}
