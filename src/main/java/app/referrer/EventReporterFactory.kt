package app.referrer

/**
 * Each invoke returns a fresh EventReporter; no instance is cached.
 */
internal data object EventReporterFactory : Function0<EventReporter> {
    override fun invoke(): EventReporter = app.referrer.EventReporter()
}
