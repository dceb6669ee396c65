package cache

import androidx.core.content.db.ActionDownload
import org.json.JSONObject

/** The exercise resource versions read from the asset mappings, kept once read. */
object AssetCache {
    val mappings: java.util.HashMap<String, ActionDownload> = java.util.HashMap()

    /** The actions of a mapping file {"<action id>": {"attrs": 1, "text": 1, ...}}; unreadable entries are skipped. */
    fun parseActions(json: String): List<ActionDownload> {
        val actions = ArrayList<ActionDownload>()
        try {
            val root = JSONObject(json)
            for (key in root.keys()) {
                val id = key.toIntOrNull() ?: continue
                actions.add(ActionDownload(id, root.getJSONObject(key).toString()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return actions
    }
}
