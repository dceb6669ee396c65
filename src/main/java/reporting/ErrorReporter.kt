package reporting

import app.logging.AppLogger

/** Reports a handled error: it is kept among the app log's recorded errors. */
object ErrorReporter {
    @JvmStatic
    fun report(e: Throwable) {
        AppLogger.getInstance().recordException(e)
    }
}
