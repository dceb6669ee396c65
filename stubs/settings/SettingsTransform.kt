package settings

import app.core2.AppHelpers
import org.json.JSONObject

/** Stands for Crashlytics' settings JSON transform (Firebase is not served): builds [Settings] from the JSON. */
interface SettingsTransform {
    fun buildFromJson(helpers: AppHelpers, json: JSONObject): Settings
}
