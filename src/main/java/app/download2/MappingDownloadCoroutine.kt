/*
 * Refreshes action mappings in two stages: mapping JSON obtained through c_2.r from the asset
 * manager is parsed and inserted first, then the mapping file is downloaded from the resource host
 * and inserted when it parses to a non-empty list. A failed or empty download falls back to
 * filling DownloadManager.actionCache from ActionMappingStore, and the download's DownloadResult
 * is returned either way.
 */
package app.download2

import com.bumptech.glide.c_2
import com.google.android.decode.AoeUtils
import app.reminder.ui.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapping.MappingJsonParser
import app.download3.DownloadResult
import so.DownloadTaskBuilder
import app.storage2.AppUtil
import app.ui7.CommonUtils
import java.io.File

/**
 * 映射文件下载协程
 */
class MappingDownloadCoroutine {

    /**
     * 下载映射文件主流程
     *
     * 1. 先从 assets 读取内置映射数据
     * 2. 下载映射文件到本地
     * 3. 解析 JSON 并写入动作映射
     *
     * @return DownloadResult
     */
    suspend fun run(): DownloadResult {
        val mappingFileKey =
            if (AppContext.assetDir.length > 0)
                AppContext.assetDir + File.separator + AppContext.mappingFileName
            else
                AppContext.mappingFileName

        val nativeRemoteMappingJson = c_2.r(
            AppContext.context().assets,
            mappingFileKey
        )
        val jsList = MappingJsonParser.parse(nativeRemoteMappingJson)
        // Built-in entries are inserted before the network check, so they are present even when
        // run returns early below.
        if (jsList.isNotEmpty()) {
            DownloadManager.insertActions(jsList)
        }
        val url =
            "https://resource.${AppContext.domain}/indexdata/v1/indexmap/${AppContext.context().packageName}/${AppContext.indexMapName}"

        val file = AppUtil.getMappingFile(AppContext.context())
        var directory = file.parent!!
        var filename = file.name

        val isNetworkOkay = CommonUtils.isNetworkAvailable(AppContext.context())
        // On this early return actionCache is not filled from the store.
        if (!isNetworkOkay) return DownloadResult(
            false,
            null,
            Exception("network is unavailable")
        )

        CommonUtils.sendAnalyticsEvent("mapping_download_begin", filename)

        val task =
            DownloadTaskBuilder(DownloadManager.hostUrl(url), directory, filename)
                .apply {
                    allowSkip = false
                    callbackInterval = 1
                }
                .build()!!

        val result = DownloadManager.startDownload(task, resource = null)
        if (result.success) {
            AppContext.log("download mapping success")
            CommonUtils.sendAnalyticsEvent("mapping_download_success", filename)
            val localPath = AppUtil.getMappingFile(AppContext.context()).absolutePath
            val mappingJs = AoeUtils.f(localPath)
            // A null read is parsed as an empty string.
            val jsListActionFormat = MappingJsonParser.parse(mappingJs ?: "")
            if (jsListActionFormat.isNotEmpty()) {
                DownloadManager.insertActions(jsListActionFormat)
                // Only a non-empty download returns here, while empty content falls through to the
                // fallback below yet still returns the successful result.
                return result
            }
            AppContext.log("downloaded mapping json is empty")
        } else {
            AppContext.log("download mapping error")
            CommonUtils.sendAnalyticsEvent(
                "mapping_download_error",
                "$filename: ${result.exception?.message}"
            )
            result.exception?.message?.let {
                // A forbidden response is recognised only by 403 appearing in the exception
                // message.
                if (it.contains("403")) {
                    handleForbidden()
                }
            }
        }
        // actionCache is keyed by actionId, so a later entry with the same id replaces an earlier
        // one.
        val actionJsonList = ActionMappingStore.getAllActionJsonList()
        for (json in actionJsonList) {
            DownloadManager.actionCache[json.actionId] = json
        }
        return result
    }

    /**
     * 映射文件返回 403 时在主线程处理
     */
    private suspend fun handleForbidden() {
        // Switches to the main dispatcher and suspends run until onMappingForbidden returns.
        withContext(Dispatchers.Main) {
            DownloadManager.onMappingForbidden()
        }
    }

}
