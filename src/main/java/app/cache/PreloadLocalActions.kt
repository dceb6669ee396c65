/*
 * Seeds WorkoutLoader's shared resource cache with three id-to-string maps ("text", "attr",
 * "2d_img") read from a JSON merge file. It then walks the default and downloaded action ids in
 * ascending order, loading each exercise and its frames. When the file gives nothing, the cache
 * starts with three empty maps. Whatever the walk leaves in those maps is then written back as
 * JSON to the same path, so a later call can read it.
 */
package app.cache

import app.util2.NativeDownloads as DefaultActions
import app.reminder.ui.AppContext
import app.download.ActionDownloadStore as ActionDownloads
import app.cache.ActionRefresh as p_2
import exercise.data.LanguageUtils
import java.io.File
import app.cache.LoaderLog as AppLog
import org.json.JSONObject
import storage.MergeFiles

object PreloadLocalActions {
    fun preload() {
        val time = System.currentTimeMillis()
        // d is the shared cache object itself, so entries put here are visible to the
        // WorkoutLoader calls below and to the write-back step.
        val d = WorkoutLoader.resourceCache
        val mergeFile = File(MergeFiles.getAssetsMergeDir())
        if (mergeFile.exists()) {
            val jsonString = mergeFile.readText()
            // An empty file is skipped. Malformed JSON is logged and skipped, so the cache is
            // seeded and the file is written again below.
            if (jsonString.length > 0) {
                try {
                val root = JSONObject(jsonString)
                if (root.has("text")) {
                    val a = root.getJSONObject("text")
                    // Each section is converted with MergeFiles.jsonToIntMap and stored under the
                    // same key it had in the file; a missing section leaves its key absent.
                    val textMap = MergeFiles.jsonToIntMap(a)
                    d.put("text", textMap)
                }
                if (root.has("attr")) {
                    val a = root.getJSONObject("attr")
                    val attrMap = MergeFiles.jsonToIntMap(a)
                    d.put("attr", attrMap)
                }
                if (root.has("2d_img")) {
                    val a = root.getJSONObject("2d_img")
                    val imgMap = MergeFiles.jsonToIntMap(a)
                    d.put("2d_img", imgMap)
                }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // All three keys are dropped together, so a partly parsed file never counts as
                    // loaded.
                    d.remove("text")
                    d.remove("attr")
                    d.remove("2d_img")
                }
            }
        }

        // The merge file counts as loaded only when the cache holds entries
        val ok = d.isNotEmpty()
        if (ok) {
            AppLog.logInfo(
                "preLoadLocalActions had merge file : text" + d["text"]?.size + ",attr" + d.get(
                    "attr"
                )?.size + ",2D image " + d.get(
                    "2d_img"
                )?.size
            )
        } else {
            // Empty maps give the loading loop somewhere to store entries and give the write-back
            // step the keys it reads.
            d.put("text", LinkedHashMap<Int, String?>())
            d.put("attr", LinkedHashMap<Int, String?>())
            d.put("2d_img", LinkedHashMap<Int, String?>())
        }

        val application = AppContext.getApplication()
        val lang = LanguageUtils.resolveLocale(application)
        WorkoutLoader.lastKey = lang
        val downloads = ActionDownloads.allDownloads
        // associateBy keeps the last download when two share an actionId.
        val downloadMap = downloads.associateBy { it.actionId }
        val textMap = DefaultActions.mapping()
        // An id found in both the default mapping and the downloads appears twice and is loaded
        // twice; e.g. defaults {1, 2} and downloads {2, 5} give 1, 2, 2, 5.
        val keys = textMap.keys.toMutableList()
        keys.addAll(downloads.map { it.actionId })
        val sorted = keys.sorted()
        for (id in sorted) {
            // Each id is resolved against both the default mapping and the download map, then its
            // exercise is loaded before its frames.
            val vo = WorkoutLoader.collectDefaultResources(id, textMap, downloadMap)
            WorkoutLoader.loadExerciseVo(vo)
            WorkoutLoader.getActionFrames(vo)
        }
        ActionDownloads.setTouchListener(p_2(6))
        // Write-back runs only when the file supplied no entries, so a file that loaded is never
        // rewritten here.
        if (!ok) {
            val d = WorkoutLoader.resourceCache
            try {
                val root = JSONObject()

// text
                if (ActionDownloads.hasEntries(d["text"])) {
                    val textJson = JSONObject()
                    // Int keys become strings because JSON object keys are strings; the read path
                    // parses them with jsonToIntMap.
                    d["text"]?.forEach { (k, v) ->
                        textJson.put(k.toString(), v)
                    }
                    root.put("text", textJson)
                }

// attr
                if (ActionDownloads.hasEntries(d["attr"])) {
                    val attrJson = JSONObject()
                    d["attr"]?.forEach { (k, v) ->
                        attrJson.put(k.toString(), v)
                    }
                    root.put("attr", attrJson)
                }

// 2d_img
                if (ActionDownloads.hasEntries(d["2d_img"])) {
                    val imgJson = JSONObject()
                    d["2d_img"]?.forEach { (k, v) ->
                        imgJson.put(k.toString(), v)
                    }
                    root.put("2d_img", imgJson)
                }

                val jsonString = root.toString()

                val path = MergeFiles.getAssetsMergeDir()
                val file = java.io.File(path)
                if (!file.exists()) {
                    file.createNewFile()
                }
                file.writeText(jsonString)
            } catch (e: java.lang.Exception) {
                // Any failure while building or writing is only logged, and the in-memory cache
                // stays as it is.
                e.printStackTrace()
            }
        }
        // The elapsed time covers reading, loading every action and any write-back.
        AppLog.logInfo("preLoadLocalActions total time " + (System.currentTimeMillis() - time))
    }
}
