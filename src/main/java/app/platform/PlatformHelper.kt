package app.platform

/** The platform clock that settings parsers date their expiry from (kind 18: Android 9 and later). */
class PlatformHelper(val kind: Int) {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
