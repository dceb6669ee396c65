/*
 * Base type for one downloadable action resource. Subclasses supply the folder key, URLs and
 * paths, while the shared code checks for a bundled asset and records installed versions.
 * saveVersion keeps one JSON object per id in ActionDownloadStore that maps each folderKey to its
 * version. When the store has a listener, it then asks ActionRefresh to reload that id.
 */
package app.download

import androidx.core.content.db.ActionDownload
import app.reminder.ui.AppContext
import app.cache.ActionRefresh
import org.json.JSONObject
import java.io.File
import java.io.InputStream

abstract class ActionResource(val id: Int, var version: Int) {


    var isInstalled: Boolean = false

    abstract val sortOrder: Int

    abstract val folderKey: String

    abstract val zipUrl: String

    abstract val category: String

    abstract val assetPath: String

    abstract val dataFolder: File

    /**
     * Returns true only if the asset at assetPath opens without any exception. The stream is
     * closed at once and never read.
     */
    fun hasAsset(): Boolean {
        val assetPath = assetPath
        val `is`: InputStream?
        try {
            `is` = AppContext.getContext().assets.open(assetPath)
        } catch (e: Exception) {
            return false
        }
        `is`?.close()
        return true
    }

    fun saveVersion() {
        val id = this.id
        val key = this.folderKey
        val value = this.version
        // Locking on the store class keeps two saveVersion calls from reading the same old JSON
        // and dropping each other's keys.
        synchronized(ActionDownloadStore::class.java) {
            try {
                var action = ActionDownloadStore.getDownload(id)
                if (action == null || action.versionJson.isNullOrEmpty()) {
                    val json = JSONObject()
                    json.put(key, value)
                    action = ActionDownload(id, json.toString())
                } else {
                    // Keys already stored for other folders stay. For example, {"gym_men_white":2}
                    // updated with bed_men_white at 3 holds both entries.
                    val json = JSONObject(action.versionJson)
                    json.put(key, value)
                    action = ActionDownload(id, json.toString())
                }
                ActionDownloadStore.saveDownload(action)
                ActionDownloadStore.listener?.let {
                    var skipIfExist = true
                    if (key == "attrs" || key.contains("text")) {
                        skipIfExist = false
                    }
                    ActionRefresh.d(id, skipIfExist)
                }
            } catch (ex: Exception) {
                // A failure here, such as unparsable stored JSON, is only printed. Nothing is
                // saved and no refresh is sent.
                ex.printStackTrace()
            }
        }
    }

    override fun toString(): String {
        return "$id@$folderKey@$version@$zipUrl@${dataFolder.absolutePath}"
    }

    companion object {

        @JvmStatic
        val indexUrl: String
            get() = "https://resource." + AppContext.domain + "/indexdata/v1/action/"
    }
}
