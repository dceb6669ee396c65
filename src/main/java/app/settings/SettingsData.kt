package app.settings

/**
 * Crash-reporting settings as fetched (or their defaults): the format version, how long they stay valid, when they
 * expire, and whether crash and ANR reports are collected.
 */
data class SettingsData(
    val settingsVersion: Int,
    val cacheDurationSeconds: Int,
    val expiresAtMillis: Long,
    val collectReports: Boolean,
    val collectAnrs: Boolean,
)
