/*
 * Reads the bundled asset mapping file into a map from each numeric action id to an ActionDownload
 * holding that entry's JSON text. mapping() loads it the same way.
 */
package app.util2

import androidx.core.content.db.ActionDownload
import app.reminder.ui.AppContext
import com.bumptech.glide.c_2
import org.json.JSONObject

/** The versions of the bundled exercise resources: the asset mapping {"<action id>": {"attrs": 1, "text": 1, ...}}. */
object NativeDownloads {
    @JvmStatic
    fun mapping(): HashMap<Int, ActionDownload> = loadDownloadMapping()

    @JvmStatic
    fun loadDownloadMapping(): HashMap<Int, ActionDownload> {
        val result = HashMap<Int, ActionDownload>()
        val json = c_2.q(AppContext.app.assets, AppContext.assetDir + "/" + AppContext.mappingFileName)
        // A null or empty read gives an empty map rather than an error.
        if (json.isNullOrEmpty()) return result
        try {
            val root = JSONObject(json)
            for (key in root.keys()) {
                // Keys that are not whole numbers, such as "abc", are skipped.
                val id = key.toIntOrNull() ?: continue
                result[id] = ActionDownload(id, root.getJSONObject(key).toString())
            }
        } catch (e: Exception) {
            // Malformed JSON stops the loop, but the entries already put stay in the returned map.
            e.printStackTrace()
        }
        return result
    }
}
