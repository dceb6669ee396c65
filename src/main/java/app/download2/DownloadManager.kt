/*
 * Decides which action resource archives need fetching, downloads them through a lazily created
 * downloader and unpacks them into each resource's data folder. fetchAndDownload, downloadActions
 * and downloadResource build ActionResource values. Batches pass through downloadBatch, which
 * drops duplicates and hands each resource to checkAndDownload. checkAndDownload compares the
 * wanted version with the bundled asset map and the stored download record, and only then calls
 * startDownload, which suspends until a DownloadResult is ready. A shared mutex keeps archive
 * imports from overlapping, and actionCache, filled by insertActions, supplies versions for
 * building URLs in getResourceUrl.
 */
package app.download2

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.db.ActionDownload
import androidx.core.content.db.ActionJson
import app.asset.AssetCache
import app.reminder.ui.AppContext
import app.download.ActionResource
import app.download.ResourceFactory
import app.download3.DownloadResult
import errors.ZipUnpackException
import app.helpers.ImportHelper
import so.DownloadTask
import so.DownloadTaskBuilder
import app.ui4.DayTrainListCallback
import app.ui7.CommonUtils
import app.download.ActionDownloadStore
import app.weight2.WorkoutDatabaseHelper
import app.weight2.WorkoutTypes
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function1
import so.Downloader as ZipUnpacker
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object DownloadManager {
    /**
     * Created on first use, which is the first enqueue in startDownload.
     */
    private val downloader by lazy { ZipUnpacker() }
    /**
     * Keyed by actionId. insertActions fills it and getResourceUrl reads it, so URLs can be built
     * without a database query.
     */
    internal val actionCache = ConcurrentHashMap<Int, ActionJson>()
    /**
     * Held around every archive import in unzipResource and in the skip branch of startDownload,
     * so only one import at a time runs through this object.
     */
    private val lock = Mutex()

    /** Base URL of the resource server in place of https://resource.<domain> (a setting; tests: a server on this machine). */
    @JvmStatic
    var serverUrl: String? = null

    internal fun hostUrl(url: String): String =
        serverUrl?.let { url.replaceFirst("https://resource." + AppContext.domain, it.trimEnd('/')) } ?: url

    /** Unpacks a downloaded resource archive into its folder's data, then resumes [cont] with the result. */
    suspend fun unzipResource(task: DownloadTask, cont: kotlinx.coroutines.CancellableContinuation<DownloadResult>, resource: ActionResource) {
        // The archive is unpacked into a "data" folder beside the downloaded file.
        val str = task.parentPath + "/data"
        try {
            lock.lock()
            try {
                // join() waits for the import job, so the lock is released only after unpacking
                // ends.
                ImportHelper.importFileAsync(CoroutineScope(Dispatchers.IO), task.file, str, resource).join()
            } finally {
                lock.unlock()
            }
            // The continuation is resumed only after the lock has been released in the finally
            // block.
            cont.resume(DownloadResult(success = true, downloadTask = task, exception = null))
        } catch (e: ZipUnpackException) {
            // Removing both the partial data folder and the archive means a later attempt starts
            // from nothing rather than reusing a broken unpack.
            File(str).deleteRecursively()
            task.file.delete()
            cont.resume(DownloadResult(success = false, downloadTask = task, exception = e))
        }
    }

    /** The resource server refused the index map (HTTP 403). */
    fun onMappingForbidden() {
        DownloadLog.logDebug("download mapping forbidden")
    }

    /**
     * Writes every entry inside one transaction, then mirrors all entries into actionCache after
     * the monitor is released.
     */
    fun insertActions(data: List<ActionJson>) {
        // The write holds the ActionMappingStore class monitor, so it cannot interleave with other code
        // that locks the same monitor.
        synchronized(ActionMappingStore::class.java) {
            var writableDatabase: SQLiteDatabase? = null
            try {
                writableDatabase = WorkoutDatabaseHelper(AppContext.app).writableDatabase
                writableDatabase.beginTransaction()
                for (i in data.indices) {
                    val actionData = data[i]
                    try {
                        // With CONFLICT_REPLACE, a row that conflicts with an existing key
                        // replaces it instead of failing. A row that throws is logged and skipped,
                        // so the remaining rows are still committed.
                        writableDatabase.insertWithOnConflict(
                            "action_mapping", null,
                            actionData.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE
                        )
                    } catch (th4: Throwable) {
                        th4.printStackTrace()
                    }
                }
                writableDatabase.setTransactionSuccessful()
            } catch (th5: Throwable) {
                th5.printStackTrace()
            }
            // The database is closed through ActionMappingStore rather than directly.
            if (writableDatabase != null) {
                writableDatabase.endTransaction()
                ActionMappingStore.closeDatabase(writableDatabase)
            }
        }
        for (actionData in data) {
            actionCache[actionData.actionId] = actionData
        }
    }

    /**
     * First checks the network, then whether the task may be skipped, and otherwise enqueues a
     * real download. Without a network it returns a failure at once and never suspends.
     */
    suspend fun startDownload(task: DownloadTask, resume: Boolean = true, resource: ActionResource? = null): DownloadResult {
        return if (!CommonUtils.isNetworkAvailable(AppContext.getContext())) {
            val sb = StringBuilder()
            sb.append("task can't start: network is unavailable ,")
            sb.append(resource?.id ?: "")
            sb.append(" ")
            sb.append(resource?.folderKey ?: task.filename)
            DownloadLog.logDebug(sb.toString())
            DownloadResult(success = false, downloadTask = task, exception = Exception("network is unavailable"))
        } else {
            // Each branch below must resume cont exactly once. Otherwise the caller stays
            // suspended.
            return suspendCancellableCoroutine { cont ->
                if (task.allowSkip && ActionMappingStore.canSkipDownload(task)) {
                    val sb2 = StringBuilder()
                    sb2.append("task has already completed ,")
                    sb2.append(resource?.id ?: "")
                    sb2.append(" ")
                    sb2.append(resource?.folderKey ?: task.filename)
                    DownloadLog.logDebug(sb2.toString())
                    // When resume is set and a resource is given, the archive that is already
                    // present is unpacked again on the IO dispatcher before success is reported.
                    // Otherwise success is reported at once.
                    if (resume && resource != null) {
                        CoroutineScope(Dispatchers.IO).launch {
                            val it = task.file!!
                            val str = task.parentPath + "/data"
                            try {
                                lock.lock()
                                try {
                                    // The import runs as a child of this launched coroutine and is
                                    // joined while the shared lock is held, as in unzipResource.
                                    ImportHelper.importFileAsync(this@launch, it, str, resource).join()
                                } finally {
                                    lock.unlock()
                                }
                                cont.resume(
                                    DownloadResult(success = true, downloadTask = task, exception = null)
                                )
                            } catch (e: ZipUnpackException) {
                                e.printStackTrace()
                                File(str).deleteRecursively()
                                it.delete()
                                cont.resume(
                                    DownloadResult(success = false, downloadTask = task, exception = e)
                                )
                            }
                        }
                    } else {
                        cont.resume(
                            DownloadResult(success = true, downloadTask = task, exception = null)
                        )
                    }
                } else {
                    // The listener receives cont, so this coroutine resumes when the listener
                    // resumes it, not when enqueue returns.
                    downloader.enqueue(task, DownloadTaskListener(task, resource, null, resume, continuation = cont))
                    DownloadLog.logVerbose("start download ${task.url}")
                    if (resource != null) {
                        // The analytics event is sent only for downloads tied to a resource.
                        CommonUtils.sendAnalyticsEvent("single_download_begin", task.url)
                    }
                }
            }
        }
    }

    suspend fun fetchAndDownload(
        actionIds: List<Int>,
        frameTypes: List<Int>,
        forceUpdate: Boolean,
        progress: Callback3?,
        cancel: Function1<Unit, Boolean>?
    ): DownloadResult {
        // An empty id list counts as success with no task, and no mapping is built.
        if (actionIds.isEmpty()) {
            return DownloadResult(true, null, null)
        }
        val mapping = withContext(Dispatchers.IO) {
            val mapping = ResourceFrameCollector(actionIds, frameTypes, forceUpdate)
            mapping
        }
        if (mapping == null) {
            return DownloadResult(false, null, RuntimeException("get mapping failed, can't download actions"))
        }
        val resources = ArrayList<ActionResource>()
        // A null collect() result is treated as a mapping failure. Otherwise the resources of
        // every collected entry are flattened into one list for downloadBatch.
        for (i in mapping.collect() ?: return DownloadResult(false, null, RuntimeException("get mapping failed, can't download actions"))) {
            resources.addAll(i.resources)
        }
        return downloadBatch(resources, progress, cancel)
    }

    suspend fun downloadActions(
        actionIds: List<Int>,
        frameTypes: List<Int> = listOf(AppContext.defaultType),
        progress: Callback3? = null,
        cancel: Function1<Unit, Boolean>? = null
    ): DownloadResult {
        // AppContext.defaultIsMan is passed as the forceUpdate argument.
        return fetchAndDownload(actionIds, frameTypes, AppContext.defaultIsMan, progress, cancel)
    }

    suspend fun downloadResource(actionId: Int, frameType: Int): DownloadResult {
        val forceUpdate = AppContext.defaultIsMan
        // Builds an actionId-to-entry map from the stored list. If two entries share an actionId,
        // toMap keeps the last one.
        val actions = ActionMappingStore.getAllActionJsonList().let { data ->
            data.map { it.actionId to it }
        }.let {
            it.toMap()
        }
        val frameName = WorkoutTypes.typeName(frameType)
        // the database is only queried when no action list is stored
        val actionData = if (actions.isNotEmpty()) actions[actionId] else ActionMappingStore.queryActionById(actionId)
        // A missing action entry gives version -1.
        val version = actionData?.getVersion(frameName, forceUpdate, true) ?: -1
        val resources = mutableListOf<ActionResource>().apply {
            add(ResourceFactory.create(frameType, actionId, version, forceUpdate, true))
        }
        val resource = resources.first()
        // Raising versions below 1 to 1 keeps checkAndDownload away from its negative-version
        // branch, which reports failure without downloading.
        if (resource.version < 1) {
            resource.version = 1
        }
        return checkAndDownload(resource)
    }

    suspend fun checkAndDownload(resource: ActionResource): DownloadResult {
        val zipUrl = hostUrl(resource.zipUrl)
        val actionRootFolder = resource.dataFolder
        // The bundled mapping asset is parsed only while AssetCache.cache is empty. If the asset
        // text is null or empty, an empty map is used and the cache stays empty, so the asset is
        // read again on the next call.
        var assetMap: Map<Int, ActionDownload> = AssetCache.cache
        if (AssetCache.cache.isEmpty()) {
            val cacheAssetName = AppContext.mappingFileName
            val fileName =
                if (AppContext.assetDir.isNotEmpty()) {
                    "${AppContext.assetDir}${File.separator}${cacheAssetName}"
                } else {
                    cacheAssetName
                }
            val fileText = c_2.r(AppContext.getContext().assets, fileName)
            if (!fileText.isNullOrEmpty()) {
                assetMap = AssetCache.parse(fileText).map { it ->
                    it.actionId to it
                }.let { it.toMap() }
                AssetCache.cache.clear()
                AssetCache.cache.putAll(assetMap)
            } else {
                assetMap = HashMap()
            }
        }
        val actionId = resource.id
        val assetDownload = assetMap[actionId]
        var needDownload = false
        // Negative versions leave needDownload false. Cases: requested 3 with nothing downloaded
        // and asset version 4 sets the version to 4 and downloads only if hasAsset() is false.
        // Asset version 2 instead forces a download. A downloaded version of 2 against a requested
        // 3 also downloads, while 3 or more does not.
        if (resource.version >= 0) {
            val cacheDownload = ActionDownloadStore.query(actionId)
            val cachedVersion = assetDownload?.getVersion(resource.folderKey) ?: -1
            val downloadedVersion = cacheDownload?.getVersion(resource.folderKey) ?: -1
            needDownload = if (downloadedVersion < 0) {
                if (cachedVersion >= resource.version) {
                    resource.version = cachedVersion
                    !resource.hasAsset()
                } else {
                    true
                }
            } else {
                downloadedVersion < resource.version
            }
        }
        return if (!needDownload) {
            val sb = StringBuilder()
            sb.append(actionId)
            sb.append(" [")
            sb.append(resource.folderKey)
            sb.append(']')
            val msg = sb.toString()
            DownloadLog.logVerbose("$msg no need to download or update")
            // The version can only be negative here if it was negative before the check, because
            // the check never lowers it.
            if (resource.version < 0) {
                val msg = "no need to download or update"
                DownloadResult(false, null, RuntimeException(msg))
            } else {
                // With no URL, the task just describes the existing folder, so callers get the
                // folder location without a download.
                val downloadTask = DownloadTaskBuilder(
                    "",
                    actionRootFolder.parent!!,
                    actionRootFolder.name
                ) .build()
                DownloadResult(true, downloadTask, null)
            }
        } else {
            val downloadTask = DownloadTaskBuilder(
                zipUrl,
                actionRootFolder.parent!!,
                actionRootFolder.name
            ).run {
                // build() is asserted non-null here, while the no-download branch above does not
                // assert.
                callbackInterval = 100
                build()!!
            }
            startDownload(downloadTask, resource = resource)
        }
    }

    @OptIn(FlowPreview::class)
    suspend fun downloadBatch(
        data: ArrayList<ActionResource>,
        progress: Callback3?,
        cancel: Function1<Unit, Boolean>?
    ): DownloadResult {
        // Duplicates are found by comparing toString() values, so two resources with the same
        // string form are downloaded once. size counts resources after this step.
        val set = HashSet<String>()
        val resources = mutableListOf<ActionResource>()
        for (i in data) {
            if (set.add(i.toString())) {
                resources.add(i)
            }
        }
        val size = resources.size
        var count = 0
        val sb = StringBuilder()
        sb.append("start download actions，count = ")
        sb.append(size)
        DownloadLog.logVerbose(sb.toString())
        CommonUtils.sendAnalyticsEvent("batch_download_begin", "count = $size")
        // Holding this mutex around each checkAndDownload makes the count++ and the progress
        // callback run for one resource at a time. downloaded therefore climbs by one from 1 to
        // size.
        val semaphore = Mutex()
        val batch =
            resources.asFlow().flatMapMerge(100) { flowOf(it) }.map {
                semaphore.lock()
                try {
                    val result = checkAndDownload(it)
                    count++
                    val downloaded = count
                    // cancel is handed to the progress callback and is not checked here.
                    progress?.invoke(cancel, downloaded, size, it)
                    result
                } finally {
                    semaphore.unlock()
                }
            }.toList()
        var successCount = 0
        for (it in batch) {
            if (it.success) {
                successCount++
            }
        }

        // The batch succeeds only if every deduplicated resource succeeded. For example, 10
        // resources with 9 successes report "1 resources download failed".
        return if (successCount >= size) {
            val sb2 = StringBuilder()
            sb2.append("count = ")
            sb2.append(size)
            CommonUtils.sendAnalyticsEvent("batch_download_success", sb2.toString())
            DownloadResult(true, null, null)
        } else {
            CommonUtils.sendAnalyticsEvent(
                "batch_download_error", "${(size - successCount)} resources download failed")
            DownloadResult(false, null, RuntimeException())
        }
    }

    /**
     * Uses the cached action version when it is above 1 and falls back to 1 otherwise. For
     * example, 5 stays 5, while 0, -1 or a missing entry give 1.
     */
    fun getResourceUrl(actionId: Int, frameType: Int, forceUpdate: Boolean): String {
        val actionData = actionCache[actionId]
        val version = if (actionData == null) {
            1
        } else {
            actionData.getVersion(WorkoutTypes.typeName(frameType), forceUpdate, true).takeIf {
                it > 1
            }?: 1
        }
        return ResourceFactory.create(frameType, actionId, version, forceUpdate, true).zipUrl
    }

    /**
     * AppContext.defaultIsMan serves as forceUpdate, as in downloadActions.
     */
    fun getResourceUrlDefault(actionId: Int, frameType: Int = AppContext.defaultType): String {
        return getResourceUrl(actionId, frameType, AppContext.defaultIsMan)
    }
}
