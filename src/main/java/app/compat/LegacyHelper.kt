package app.compat

/**
 * The clock of a platform below Android 9 (API 28), kind 19: the wall clock, as [app.platform.PlatformHelper] reads it
 * on newer ones.
 */
class LegacyHelper(val kind: Int) {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
