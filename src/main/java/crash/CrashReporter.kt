package crash

/** Reports caught errors to the app's error log (app.logging.AppLogger keeps them). */
class CrashReporter private constructor() {
    fun report(t: Throwable) {
        app.logging.AppLogger.recordError(t)
    }

    companion object {
        private val shared = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = shared

        fun report(t: Throwable) = shared.report(t)
    }
}
