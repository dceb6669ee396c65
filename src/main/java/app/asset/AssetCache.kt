package app.asset

import androidx.core.content.db.ActionDownload
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/** The bundled resource versions of each exercise, read once from the asset mapping {"<action id>": {"attrs": 1, ...}}. */
object AssetCache {
    @JvmField
    val cache: MutableMap<Int, ActionDownload> = ConcurrentHashMap()

    /** The entries of a mapping text; an unreadable text gives none. */
    @JvmStatic
    fun parse(text: String): List<ActionDownload> = try {
        val root = JSONObject(text)
        root.keys().asSequence().mapNotNull { key ->
            key.toIntOrNull()?.let { ActionDownload(it, root.getJSONObject(key).toString()) }
        }.toList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
