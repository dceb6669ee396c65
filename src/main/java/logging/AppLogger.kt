package logging

/** The app's breadcrumb log (one class: app.logging.AppLogger). */
typealias AppLogger = app.logging.AppLogger
