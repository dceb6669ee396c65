package sessions

/** Stands for Crashlytics' session settings (Firebase is not served): the most custom exception events a session keeps. */
class SessionData(@JvmField val maxCustomExceptionEvents: Int)
