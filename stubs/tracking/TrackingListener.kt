package tracking

/**
 * An obfuscated library interface that crashlytics.ShapeSettingsHolder implements (its tag, reset and log-line
 * members); nothing in the tree calls it through this type.
 */
interface TrackingListener {
    fun getTag(): String?
    fun reset()
    fun writeToLog(timestamp: Long, message: String)
}
