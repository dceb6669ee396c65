// Stand-in for Crashlytics' StackTraceTrimmingStrategy (Firebase Crashlytics is not on Maven Central): shortens an
// overlong stack trace before it is kept in a report.
package stacktrace

interface StackTraceTrimmer {
    fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
