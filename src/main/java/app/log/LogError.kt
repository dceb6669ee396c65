package app.log

import app.logging.AppLogger

/** Records this error in the app's log (app.logging.AppLogger). */
fun Throwable.logError() = AppLogger.logError(this)
