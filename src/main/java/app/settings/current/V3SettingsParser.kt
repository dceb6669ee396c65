/*
 * Turns a version-3 settings JSON into SettingsData, filling each missing field with its default.
 */
package app.settings.current

import app.platform.PlatformHelper
import app.settings.SettingsData
import app.settings.SettingsParser
import org.json.JSONObject

/** Settings of format version 3: "cache_duration" (seconds, default an hour) and the "features" flags. */
class V3SettingsParser(val kind: Int) : SettingsParser {
    override fun parse(clock: PlatformHelper, json: JSONObject): SettingsData {
        val version = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        // A missing or non-object "features" becomes an empty object, so both flags fall back:
        // reports on, ANRs off.
        val features = json.optJSONObject("features") ?: JSONObject()
        // Without "expires_at", expiry is now plus the cache duration. With the default 3600 s
        // that is now + 3,600,000 ms, computed in long arithmetic through 1000L.
        return SettingsData(
            settingsVersion = version,
            cacheDurationSeconds = cacheDuration,
            expiresAtMillis = json.optLong("expires_at", clock.currentTimeMillis() + cacheDuration * 1000L),
            collectReports = features.optBoolean("collect_reports", true),
            collectAnrs = features.optBoolean("collect_anrs", false),
        )
    }
}
