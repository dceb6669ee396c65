/*
 * Installs and parses the notification rule data set. refreshData picks a data version by
 * comparing a version read from FileTextUtils.dataStore, a version bundled as the resource nrv and
 * a version from remote config, and then either parses the installed version again or gets a zip
 * archive from assets or from a download. Each install method places the archive at a per-version
 * path, extracts it next to itself with unzip, parses notice.json into Scene objects with
 * loadScenes, and then passes a SaveDataVersion to b_2.t. The shared dataVersion field must be set
 * before either install method runs, because both use it to pick the archive path and the data
 * directory.
 */
package app.notify

import android.content.Context
import android.util.Log
import androidx.core.app.notification.rule.NotificationData
import androidx.core.app.notification.rule.Scene
import com.facebook.applinks.b_2
import config.ConfigClient
import configvalues.ConfigValueReader
import flows.DataFlowMapper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.zip.ZipInputStream
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

object NotificationDataLoader {
    /**
     * Version whose files are installed or read. It starts at 1, and refreshData assigns it before
     * each install call.
     */
    @JvmField
    var dataVersion = 1

    @JvmStatic
    suspend fun unzip(zipFileString: String, outPathString: String) {
        if (NotificationConfig.debug) {
            Log.i("NotificationRule", "UnZipMain:zipFileString:$zipFileString:::outPathString:$outPathString")
        }
        // Entries are read in order from one stream. The use block closes the stream on a normal
        // return, when nextEntry yields null, and also when an exception leaves the loop.
        ZipInputStream(BufferedInputStream(FileInputStream(zipFileString))).use { inZip ->
            val buffer = ByteArray(8192)
            while (true) {
                val zipEntry = inZip.nextEntry
                if (zipEntry != null) {
                    val outFile = File(outPathString, zipEntry.name)
                    // For a file entry the directory to create is its parent, so an entry
                    // a/b/c.png gets a/b made before the file is opened.
                    val fileOrDirectory = if (zipEntry.isDirectory) {
                        outFile
                    } else {
                        outFile.parentFile
                    }
                    // Both paths are canonicalized so that '..' segments and symbolic links are
                    // resolved before the prefix test. The separator suffix keeps a sibling
                    // directory such as out2 from matching out.
                    val outDirPath = File(outPathString).canonicalPath
                    val outFilePath = outFile.canonicalPath
                    val insideOutDir = outFilePath == outDirPath || outFilePath.startsWith(outDirPath + File.separator)
                    // A directory is created for every entry inside the output directory,
                    // including one that names a directory.
                    if (insideOutDir && (fileOrDirectory == null || (!fileOrDirectory.isDirectory && !fileOrDirectory.mkdirs()))) {
                        throw FileNotFoundException("Failed to ensure directory: ${fileOrDirectory?.absolutePath ?: ""}")
                    }
                    // An entry whose canonical path is not inside the output directory's
                    // canonical path aborts the whole extraction with an exception.
                    if (insideOutDir) {
                        if (!zipEntry.isDirectory) {
                            // A file entry is copied in 8192-byte chunks until read returns -1,
                            // which marks the end of the current entry rather than of the archive.
                            // An existing file at that path is overwritten.
                            FileOutputStream(outFile).use { fos ->
                                while (true) {
                                    val read = inZip.read(buffer)
                                    if (read == -1) {
                                        break
                                    }
                                    fos.write(buffer, 0, read)
                                    fos.flush()
                                }
                            }
                        }
                    } else {
                        throw Exception(String.format("Found Zip Path Traversal Vulnerability with %s", File(outPathString).canonicalPath))
                    }
                } else {
                    return
                }
            }
        }
    }

    @JvmStatic
    fun loadScenes(context: Context, version: Int) {
        val dataDir = NoticeFiles.dataDir(context, version)
        // readText throws FileNotFoundException when the file is absent. An empty file skips
        // parsing and leaves the cache as it was.
        val jsonText = File(dataDir, "notice.json").readText()
        if (NotificationConfig.debug) {
            Log.e("NotificationRule", "use data version: $version")
        }
        if (jsonText.isNotEmpty()) {
            val scenesArray = JSONObject(jsonText).getJSONArray("scenes")
            for (i in 0 until scenesArray.length()) {
                val sceneObj = scenesArray.getJSONObject(i)
                val sceneId = sceneObj.getInt("id")
                val notifyFrequencyCfgArr = sceneObj.getJSONObject("notify_frequency_cfg_arr")
                val sendMaxTimes = notifyFrequencyCfgArr.getInt("send_max_times")
                val sendHourValue = notifyFrequencyCfgArr.getInt("send_hour_value")
                val notifysArr = sceneObj.getJSONArray("notifys")
                val notifications: MutableList<NotificationData> = ArrayList()
                for (j in 0 until notifysArr.length()) {
                    val notifyObj = notifysArr.getJSONObject(j)
                    val id = notifyObj.getInt("id")
                    val type = notifyObj.getInt("type")
                    val sceneIdNotify = notifyObj.getInt("scene_id")
                    val styleId = notifyObj.getInt("style_id")
                    val imgUrl = notifyObj.getString("img_url")
                    // img_url is resolved against the data directory of the same version, so image
                    // paths point into the extracted archive. This directory comes from
                    // NotificationConfig.getApp() rather than from the passed context.
                    val imgPath = File(NoticeFiles.dataDir(NotificationConfig.getApp(), version), imgUrl).absolutePath
                    val startAt = notifyObj.getString("start_at")
                    val endAt = notifyObj.getString("end_at")
                    val notifyType = notifyObj.getInt("notify_type")
                    val state = notifyObj.getInt("state")
                    val createdAt = notifyObj.getLong("created_at")
                    val updatedAt = notifyObj.getLong("updated_at")
                    val langCfg = notifyObj.getString("lang_cfg")
                    // LinkedHashMap keeps the language keys in the order the JSON object iterates
                    // them.
                    val titleLangMap: MutableMap<String, String> = LinkedHashMap()
                    val titleLangArr = notifyObj.getJSONObject("title_lang_arr")
                    val titleKeys = titleLangArr.keys()
                    while (titleKeys.hasNext()) {
                        val key = titleKeys.next()
                        titleLangMap[key] = titleLangArr.getString(key)
                    }
                    val contentLangMap: MutableMap<String, String> = LinkedHashMap()
                    val contentLangArr = notifyObj.getJSONObject("content_lang_arr")
                    val contentKeys = contentLangArr.keys()
                    while (contentKeys.hasNext()) {
                        val key2 = contentKeys.next()
                        contentLangMap[key2] = contentLangArr.getString(key2)
                    }
                    // Only the first two button entries are used. With zero or one entry, a
                    // missing button gets an empty name map and an empty URL, and entries beyond
                    // the second are ignored.
                    val notifyBtnCfg = notifyObj.getJSONArray("notify_btn_cfg")
                    val btnName1Map: MutableMap<String, String> = LinkedHashMap()
                    var btnUrl1 = ""
                    if (notifyBtnCfg.length() > 0) {
                        val btn1 = notifyBtnCfg.getJSONObject(0)
                        val nameArr1 = btn1.getJSONObject("btn_name_translate_arr")
                        val nameKeys1 = nameArr1.keys()
                        while (nameKeys1.hasNext()) {
                            val key3 = nameKeys1.next()
                            btnName1Map[key3] = nameArr1.getString(key3)
                        }
                        btnUrl1 = btn1.optString("redirect_url", "")
                    }
                    val btnName2Map: MutableMap<String, String> = LinkedHashMap()
                    var btnUrl2 = ""
                    if (notifyBtnCfg.length() > 1) {
                        val btn2 = notifyBtnCfg.getJSONObject(1)
                        val nameArr2 = btn2.getJSONObject("btn_name_translate_arr")
                        val nameKeys2 = nameArr2.keys()
                        while (nameKeys2.hasNext()) {
                            val key4 = nameKeys2.next()
                            btnName2Map[key4] = nameArr2.getString(key4)
                        }
                        btnUrl2 = btn2.optString("redirect_url", "")
                    }
                    val notifyTmCfgArr = ArrayList<String>()
                    val tmCfgArr = notifyObj.getJSONArray("notify_tm_cfg_arr")
                    for (k in 0 until tmCfgArr.length()) {
                        notifyTmCfgArr.add(tmCfgArr.getString(k))
                    }
                    // Unlike most fields, the redirect URLs are optional and default to an empty
                    // string.
                    val redirectUrl = notifyObj.optString("notify_redirect_url", "")

                    notifications.add(
                        NotificationData(
                            id, type, sceneIdNotify, styleId,
                            imgPath, titleLangMap, contentLangMap,
                            btnName1Map, btnName2Map, startAt, endAt,
                            langCfg, state, notifyType, notifyTmCfgArr,
                            redirectUrl, btnUrl1, btnUrl2,
                            createdAt, updatedAt
                        )
                    )
                }
                val scene = Scene(sceneId, sendMaxTimes, sendHourValue, notifications)
                SceneCache.clearCache[sceneId.toString()] = scene
            }
        }
    }

    /**
     * Chooses which data version to use, then installs it or reloads it. Example: stored 3, nrv 5,
     * remote 7 and force false gives 3 < 5, so the install branch runs, and because 7 is not below
     * 5, version 7 is downloaded. With stored 5 and the same other values, version 5 is parsed
     * again unless force is true; in that case 5 < 7, so version 7 is downloaded.
     */
    suspend fun refreshData(context: Context, force: Boolean) {
        // The stored version is the first value the mapped dataStore flow emits, so this call
        // suspends until the store produces one.
        val currentDataVersion = (DataFlowMapper(FileTextUtils.dataStore.data, 4).first() as Number).toInt()
        val assetsDataVersion = context.resources.getInteger(R.integer.nrv)

        // Remote data version from the remote config key "nrv_debug" or "nrv_release"
        val remoteConfig = ConfigClient.getInstance()
        val configKey = "nrv_" + if (NotificationConfig.debug) "debug" else "release"
        val valueReader = remoteConfig.valueReader
        val activatedCache = valueReader.activatedCache
        // The activated remote values are checked first and the defaults second. Listeners are
        // called only when the activated values have the key. When neither has it, an empty string
        // stands for version 0.
        var rcString = ConfigValueReader.getStringFromCache(activatedCache, configKey)
        if (rcString != null) {
            valueReader.callListeners(configKey, activatedCache.blockingGet())
        } else {
            rcString = ConfigValueReader.getStringFromCache(valueReader.defaultsCache, configKey)
            if (rcString == null) {
                ConfigValueReader.logMissingValue(configKey, "String")
                rcString = ""
            }
        }
        // A non-numeric remote string makes toInt throw NumberFormatException here, before the try
        // block, so the exception propagates out of refreshData.
        val serverDataVersion = if (rcString.isEmpty()) 0 else rcString.toInt()

        if (currentDataVersion < assetsDataVersion || (force && currentDataVersion < serverDataVersion)) {
            // When the remote version is below the bundled one, the bundled archive is installed.
            // This also covers a remote value of 0.
            if (serverDataVersion < assetsDataVersion) {
                dataVersion = assetsDataVersion
                installBundledData(context)
            } else {
                this.dataVersion = serverDataVersion
                // The download goes to the external cache directory, or to the internal one when
                // the external directory is null, under a name that carries the version.
                val cacheDir = context.externalCacheDir ?: context.cacheDir
                val downloadFile = File(cacheDir, "nf_data_" + this.dataVersion)
                try {
                    if (NotificationConfig.debug) {
                        Log.d("NotificationRule", "download server url:" + NotificationConfig.buildNoticeUrl(this.dataVersion))
                    }
                    // A false result from fetchNoticeData and any exception, including one thrown
                    // while installing the downloaded archive, both reset dataVersion to the
                    // bundled version before falling back. That way the bundled archive goes to
                    // its own version path.
                    if (NotificationConfig.fetchNoticeData(NotificationConfig.buildNoticeUrl(this.dataVersion), downloadFile)) {
                        installDataFromFile(context, downloadFile)
                    } else {
                        dataVersion = assetsDataVersion
                        installBundledData(context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    dataVersion = assetsDataVersion
                    installBundledData(context)
                }
            }
        } else {
            // No install happens here. The version already on disk is parsed again, which refills
            // SceneCache from it.
            dataVersion = currentDataVersion
            loadScenes(context, currentDataVersion)
        }
    }

    /**
     * Copies the bundled archive from assets/nr/data to the per-version zip path, extracts it into
     * that path's parent directory and parses the scenes. The b_2.t call is reached only when
     * every earlier step finished without throwing. Always returns true, and failures show up as
     * exceptions.
     */
    suspend fun installBundledData(context: Context): Boolean {
        val zipFile = NoticeFiles.zipFile(context, dataVersion)
        NotificationConfig.safeCopyAssets(context.assets, "nr/data", zipFile)
        unzip(zipFile.absolutePath, zipFile.parentFile!!.absolutePath)
        loadScenes(context, dataVersion)
        b_2.t(FileTextUtils.dataStore, SaveDataVersion(dataVersion, null))
        return true
    }

    /**
     * Same sequence as installBundledData, but for a downloaded archive. resultAction receives the
     * downloaded file and the per-version zip path, and extraction then reads the per-version
     * path, not the downloaded file. Exceptions propagate to refreshData, which falls back to the
     * bundled data.
     */
    suspend fun installDataFromFile(context: Context, zipFile: File) {
        val zipFile2 = NoticeFiles.zipFile(context, dataVersion)
        NotificationConfig.resultAction(zipFile, zipFile2)
        unzip(zipFile2.absolutePath, zipFile2.parentFile!!.absolutePath)
        loadScenes(context, dataVersion)
        b_2.t(FileTextUtils.dataStore, SaveDataVersion(dataVersion, null))
    }
}
