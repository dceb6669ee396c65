package adloader

/** The callbacks the splash start-up gives the ad-consent manager. */
object ConsentCallbacks {
    /** Run when a consent gathering fails: forgets this session's consent state (SessionReset). */
    @JvmField
    val sessionReset = Runnable { SessionReset.reset() }
}
