package app.settings.fallback

import app.platform.PlatformHelper
import app.settings.SettingsData
import app.settings.SettingsParser
import org.json.JSONObject

/** Settings of an unknown format version: the defaults (valid an hour, crash reports on, ANR reports off). */
class DefaultSettingsParser(val kind: Int) : SettingsParser {
    override fun parse(clock: PlatformHelper, json: JSONObject): SettingsData = SettingsData(
        settingsVersion = json.optInt("settings_version", 0),
        cacheDurationSeconds = 3600,
        expiresAtMillis = clock.currentTimeMillis() + 3600 * 1000L,
        collectReports = true,
        collectAnrs = false,
    )
}
