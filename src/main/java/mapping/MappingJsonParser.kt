package mapping

import androidx.core.content.db.ActionJson
import org.json.JSONObject

/** Reads an action index map {"<action id>": {"attrs": 2, "text": 3, "2d": {"women_white": 4, ...}, ...}} into its rows. */
object MappingJsonParser {
    @JvmStatic
    fun parse(text: String?): List<ActionJson> {
        if (text.isNullOrEmpty()) return emptyList()
        return try {
            val root = JSONObject(text)
            root.keys().asSequence().mapNotNull { key ->
                key.toIntOrNull()?.let { ActionJson(it, root.getJSONObject(key).toString()) }
            }.toList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
