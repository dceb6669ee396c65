package app.settings

import app.platform.PlatformHelper
import org.json.JSONObject

/** Reads crash-reporting settings of one format version from their JSON, dating their expiry by [clock]. */
interface SettingsParser {
    fun parse(clock: PlatformHelper, json: JSONObject): SettingsData
}
