// Stand-in for Crashlytics' report model of one app process (CrashlyticsReport...ProcessDetails; Firebase Crashlytics
// is not on Maven Central): its name, pid, importance and whether it is the app's default process.
package app.util2

data class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean
)
