package storage

import app.reminder.ui.AppContext
import org.json.JSONObject
import java.io.File

/** The file that keeps the bundled exercise texts, attributes and frame lists read once, so later starts read one file. */
object MergeFiles {
    @JvmStatic
    fun getAssetsMergeDir(): String = File(AppContext.app.filesDir, "action_assets_merge.json").absolutePath

    /** {"12": "text", ...} as action id -> text. */
    @JvmStatic
    fun jsonToIntMap(json: JSONObject): MutableMap<Int, String?> {
        val map = LinkedHashMap<Int, String?>()
        for (key in json.keys()) {
            val id = key.toIntOrNull() ?: continue
            map[id] = json.optString(key)
        }
        return map
    }
}
