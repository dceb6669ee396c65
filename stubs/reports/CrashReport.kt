// Stand-in for Crashlytics' report with its session id and file (not on Maven Central).
package reports

import java.io.File

class CrashReport(@JvmField val sessionId: String, @JvmField val reportFile: File)
