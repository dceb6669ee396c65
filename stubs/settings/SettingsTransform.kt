package settings

import org.json.JSONObject

/** Stands for Crashlytics' settings JSON transform (Firebase is not served): builds [Settings] from the JSON. */
interface SettingsTransform {
    fun buildFromJson(helpers: CurrentTimeProvider, json: JSONObject): Settings
}

/** Stands for Crashlytics' clock (Firebase is not served). */
interface CurrentTimeProvider {
    fun getCurrentTimeMillis(): Long
}
