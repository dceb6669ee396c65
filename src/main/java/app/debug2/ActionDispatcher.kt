/*
 * Routes callbacks from many unrelated sources through one adapter class. The integer kind chooses
 * a branch inside the methods that serve several purposes, and target is cast to whatever type
 * that branch needs, so a kind and target that don't match fail with a ClassCastException at the
 * first cast. What it handles includes list clicks, download results, timeline items, a gzip JSON
 * upload, a tensor file being parsed into model rules, task continuations and activity results.
 * The two constructor fields are the only state, and they never change after construction.
 */
package app.debug2

import actioninfo.ReadyFragment
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View

import androidx.lifecycle.lifecycleScope

import applog.UpdateLog
import appcontext.AppContextHolder

import batches.Decoder
import batches.EventBatch

import callbacks.ResponseCallback
import cct.CctConfig

import codecs.Candidate
import codecs.CandidateScorer
import codecs.ModelNames

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.w_2

import androidx.core.util.Consumer as ValueConsumer
import coroutines.CoroutineLauncher
import app.crashlytics.ProcessUtils
import crashshield.SafeGuard

import download.DownloadResult
import app.weight2.ActionDownloads

import encoders.EncodingException
import app.core2.AppHelpers
import envelopes.Envelope
import envelopes.Payload
import events.AnimOptions
import events.IapEvent

import app.feedback.FeedbackCallback
import filedownload.DownloadLog
import files.FileCopier
import functions.ValueHandler

import app.helpers.AppUtils
import app.instruction.ui.EmptyState as ReloadAction

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import json.EncoderConfig
import json.ProtoWriter

import kotlin.text.Charsets

import listbuilder.BatchResult
import listbuilder.Batches
import listbuilder.RecentWeightLoader

import logging.DebugLog

import app.ui4.MainPermissionCheck
import app.ui4.UpdateNotifier

import androidx.media3.common.Format as ModelInfo
import androidx.media3.common.TrackGroup as PagerState

import ml.ModelEntry
import ml.ModelPaths
import com.facebook.appevents.ml.MTensor as Tensor
import ml.TensorSet

import com.facebook.appevents.internal.FileDownloadTask.Callback as ModelFileCallback
import com.facebook.appevents.internal.FileDownloadTask as ModelTask

import org.json.JSONArray
import org.json.JSONObject

import mediascan.PermissionRequester
import plan.store.PlanRequest
import referrer.ReferrerResolver
import refresh.Refreshable
import reports.CrashReport
import requests.DaoSession
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult as UpdateResult
import sessionlog.CanvasTransform

import timeline.PendingItem
import timeline.Timeline
import timeline.TimelineEntry

import tracks.ActionClickListener
import tracks.ActionItem
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters as ItemOwner

import translog.CrashReporter
import mapping.ValueMapper as Emitter
import app.ui2.AppUpdateController
import verify.AudioMd5Exception

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengesListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity

/**
 * Both fields are fixed at construction. Methods that ignore kind still cast target, so each
 * instance fits only the callbacks whose target type it was built with.
 */
class ActionDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    com.chad.library.adapter.base.listener.OnItemClickListener,
    ActivityResultCallback<Any?>,
    Refreshable,
    CandidateScorer,
    ModelFileCallback,
    Continuation<Any?, Any?>,
    Emitter,
    SuccessContinuation<Any?, Any?>,
    ActionClickListener,
    ValueConsumer<Any?>,
    ResponseCallback {

    /**
     * The adapter item at the clicked position must be a Long. It is passed as an intent extra to
     * the actions screen, started from the list activity.
     */
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        target as DebugChallengesListActivity
        val longValue = baseQuickAdapter.getItem(i) as Long
        val intent = Intent(target, DebugChallengeActionsActivity::class.java)
        intent.putExtra(com.bumptech.glide.c_2.o("", ""), longValue)
        target.startActivity(intent)
    }

    /**
     * Dispatches on kind. Kinds 2 and 3 forward the value unchanged. Kind 15 handles a download
     * result, and kind 17 records a timeline item. Every other kind hands a possibly null
     * PendingItem to the recent weight loader.
     */
    override fun accept(value: Any?) {
        when (kind) {
            2, 3 -> {
                (target as ValueHandler).invoke(value)
            }
            15 -> {
                value as DownloadResult
                target as File
                // The copy happens only when the target file is missing or empty and the download
                // succeeded. Once a source exists the method returns even if the copy threw. The
                // verify report below is therefore reached only when there is no copy attempt.
                if ((!target.exists() || target.length() <= 0) && value.succeeded) {
                    value.source?.let { fr ->
                        try {
                            val download = fr.file
                            FileCopier.copy(download, target)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            android.support.v4.media.session.b_2.X("download_copy_exception", ex.javaClass.simpleName + ": " + ex.message)
                        }
                        return
                    }
                }
                // Only failed downloads whose error is an AudioMd5Exception are reported.
                // Successes and other failures end here silently.
                if (!value.succeeded && value.error is AudioMd5Exception) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("audio[").append(value.fileName).append("], ")
                    val exception = value.error
                    stringBuilder.append(exception?.message)
                    val builder2 = stringBuilder.toString()
                    android.support.v4.media.session.b_2.V("report verify info\uff1a$builder2, url[${value.fbUrl}]")
                    // The logged event keeps just the first 29 characters of the URL. The local
                    // log line and the posted text keep the full URL, so a 60-character URL is cut
                    // to 29 only in this event.
                    android.support.v4.media.session.b_2.X("audio_md5_error", "$builder2, url[${value.fbUrl.take(29)}]")
                    val str = "$builder2, url[${value.fbUrl}]"
                    val urlFeedBack: String?
                    if (AppUtils.prefix.isEmpty()) {
                        urlFeedBack = null
                    } else {
                        urlFeedBack = "https://ttsverify." + AppUtils.prefix + "/tts/feedback"
                    }
                    if (urlFeedBack == null) {
                        DownloadLog.logger
                    } else {
                        // Body shape: {"pathlist":[{"verifyInfo":str}],"pkg":...,"version":...}.
                        // If reading the package name or version fails, the error is printed and
                        // the body is still sent without those fields.
                        val jsonObj = JSONObject()
                        val array = JSONArray()
                        val obj = JSONObject()
                        obj.put("verifyInfo", str)
                        array.put(0, obj)
                        jsonObj.put("pathlist", array)
                        try {
                            jsonObj.put("pkg", AppContextHolder.context().packageName)
                            jsonObj.put("version", ActionDownloads.versionName(AppContextHolder.context()))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val post = jsonObj.toString()
                        android.support.v4.media.session.b_2.V("post data: $post")
                        var conn: HttpURLConnection? = null
                        var isData: InputStream? = null
                        var out: OutputStream? = null
                        var bufferedReader: BufferedReader? = null
                        try {
                            val fileUrl = URL(urlFeedBack)
                            conn = fileUrl.openConnection() as HttpURLConnection
                            conn.doOutput = true
                            conn.doInput = true
                            // The connect timeout is 20 s and the read timeout is 30 s.
                            conn.connectTimeout = 20000
                            conn.readTimeout = 30000
                            conn.requestMethod = "POST"
                            conn.setRequestProperty("Content-Type", "application/json")
                            conn.setRequestProperty("Charset", "utf-8")

                            // The UTF-8 body is written before responseCode is read, because
                            // reading the code sends the request and waits for the reply.
                            out = conn.outputStream
                            val writeData = post.toByteArray(Charsets.UTF_8)
                            out.write(writeData)

                            val iCode = conn.responseCode
                            // Success needs both HTTP 200 and a JSON "code" of 200 in the body. An
                            // HTTP 200 whose body code differs still reaches the error log, which
                            // then shows 200.
                            if (HttpURLConnection.HTTP_OK == iCode) {
                                isData = conn.inputStream
                                bufferedReader = BufferedReader(InputStreamReader(isData))
                                val result = com.facebook.applinks.b_2.K(bufferedReader)
                                val jsonObject = JSONObject(result)
                                val code = jsonObject.optInt("code")
                                if (code == 200) {
                                    DownloadLog.logger
                                    return
                                }
                            }
                            android.support.v4.media.session.b_2.V("feed back post error $iCode")
                        } catch (ex: Exception) {
                            try {
                                bufferedReader?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            ex.printStackTrace()
                        } catch (ex: Error) {
                            try {
                                bufferedReader?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            ex.printStackTrace()
                        } finally {
                            // The streams and the connection share one try. If an earlier close
                            // throws, the later closes and the disconnect are skipped, which is
                            // why the reader gets its own try.
                            try {
                                out?.flush()
                                out?.close()
                                isData?.close()
                                conn?.disconnect()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            try {
                                bufferedReader?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            17 -> {
                value as PendingItem
                target as Timeline
                // Each item is always appended to the entries list. It is written out only while
                // endTime equals -9223372036854775807L or the item's time is at or past endTime.
                // For example, with endTime 5000 an item at 4000 is stored but not written, while
                // one at 5000 is written.
                val timelineItem = TimelineEntry(value.timeMs, AppHelpers.marshallBundles(value.items, value.duration))
                target.entries.add(timelineItem)
                val outputEndTimeMs = target.endTime
                if (outputEndTimeMs == -9223372036854775807L || value.timeMs >= outputEndTimeMs) {
                    target.write(timelineItem)
                }
            }
            else -> {
                value as PendingItem?
                (target as RecentWeightLoader).add(value)
            }
        }
    }

    /**
     * Returns 1 when the candidate is compatible and 0 otherwise. Compatible means its mimeType
     * equals the target's sampleMimeType or ModelNames.alternativeType(target), and it also passes
     * both matches(target, false) and accepts(target).
     */
    override fun isCompatible(value: Any?): Int {
        value as Candidate
        target as ModelInfo
        val brand = target.sampleMimeType
        val type = value.mimeType
        if ((type.equals(brand) || type.equals(ModelNames.alternativeType(target)))
            && value.matches(target, false)
            && value.accepts(target)
        ) {
            return 1
        }
        return 0
    }

    /**
     * Encodes the event to text, logs it at debug level and returns the UTF-8 bytes. The target
     * cast only requires the right type; its value is not used.
     */
    override fun apply(value: Any?): Any? {
        value as IapEvent
        target as CanvasTransform
        val text = AnimOptions.encoder.encode(value)
        Log.d("EventGDTLogger", "Session Event: $text")
        return text.toByteArray(Charsets.UTF_8)
    }

    @Throws(IOException::class)
    fun sendEvents(e: DaoSession): PlanRequest {
        target as CctConfig

        val tag = CrashReporter.tagFor("CctTransportBackend")
        val url = e.url as URL
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        // Redirect following is turned off, so a 301, 302 or 307 comes back to the caller as a
        // Location URL instead of being resent here.
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = target.readTimeout
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a non-null key.
        val apiKey: String? = e.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The use blocks close the gzip stream before the connection stream. That writes the
            // gzip trailer, so the body is complete before the response code is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { isGzipped ->
                    val holder = target.encoderHolder
                    val batch = e.body as EventBatch
                    val writer = BufferedWriter(OutputStreamWriter(isGzipped))
                    val config = holder.config as EncoderConfig
                    val protoWriter = ProtoWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls)
                    protoWriter.write(batch)
                    protoWriter.finish()
                    protoWriter.jsonWriter.flush()
                }
            }
        } catch (ex: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so their
            // catches must come before the IOException catch. Otherwise they would be reported as
            // 400 rather than 500.
            CrashReporter.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return PlanRequest(500, null, 0L)
        } catch (ex: UnknownHostException) {
            CrashReporter.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return PlanRequest(500, null, 0L)
        } catch (ex: EncodingException) {
            CrashReporter.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return PlanRequest(400, null, 0L)
        } catch (ex: IOException) {
            CrashReporter.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return PlanRequest(400, null, 0L)
        }

        // Reading the code blocks until the server answers. Headers are logged only for
        // diagnostics.
        val responseCode = connection.responseCode
        val statusTag = CrashReporter.tagFor("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        CrashReporter.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        CrashReporter.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))

        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return PlanRequest(responseCode, URL(location), 0L)
        }

        // Any status other than a handled redirect or 200 returns that code with no URL and a wait
        // of zero.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            return PlanRequest(responseCode, null, 0L)
        }

        // The body is decompressed only when Content-Encoding is exactly "gzip". The wait time
        // comes from the parsed response, and both streams are closed by use.
        return connection.inputStream.use { inputStream ->
            (if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream).use { responseStream ->
                val waitMillis = Decoder.parse(BufferedReader(InputStreamReader(responseStream))).waitMillis
                PlanRequest(responseCode, null, waitMillis)
            }
        }
    }

    /**
     * Parses a tensor file, renames tensors through TensorSet.mapping and wraps them in a
     * TensorSet. For each model entry it then downloads that entry's rule file, or reuses the
     * existing one. Any parse, rename or construction failure leaves the set null, and then no
     * entry is processed.
     */
    override fun onComplete(file: File) {
        @Suppress("UNCHECKED_CAST")
        val slaves = target as ArrayList<ModelEntry>
        TensorSet.mapping
        var fileTensorMap: HashMap<String, Tensor>? = null
        // Parsing is skipped while SafeGuard reports ModelPaths as crashing. Plain Exceptions are
        // swallowed by the inner catch, other Throwables go to SafeGuard.handle, and either way
        // fileTensorMap stays null.
        if (!SafeGuard.isCrashing(ModelPaths::class.java)) {
            try {
                try {
                    // File layout: a 4-byte little-endian header length, a JSON header mapping each
                    // tensor name to its shape, then the float data of the tensors in sorted name order.
                    val stream: InputStream = FileInputStream(file)
                    // available() is taken as the file size, and the whole file is read into
                    // memory before any parsing.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    if (available >= 4) {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        val headerLength = header.int
                        // Example: a header length of 20 puts the JSON at bytes 4 to 23, and
                        // tensor data starts at offset 24.
                        var offset = headerLength + 4
                        if (available >= offset) {
                            val json = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val names = json.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (i in 0 until length) {
                                keys[i] = names.getString(i)
                            }
                            // Keys are sorted so that the data is read in sorted-name order
                            // whatever order the JSON lists them in. With names "b" and "a",
                            // tensor "a" is read first.
                            keys.sort()
                            val tensors = HashMap<String, Tensor>()
                            var complete = true
                            for (key in keys) {
                                if (key != null) {
                                    val shapeArray = json.getJSONArray(key)
                                    val rank = shapeArray.length()
                                    val shape = IntArray(rank)
                                    // The element count is the product of the dimensions, and each
                                    // float takes 4 bytes. Shape [2,3] gives 6 floats, or 24
                                    // bytes, so starting at offset 24 the next tensor begins at
                                    // 48.
                                    var count = 1
                                    for (i in 0 until rank) {
                                        shape[i] = shapeArray.getInt(i)
                                        count *= shape[i]
                                    }
                                    val size = count * 4
                                    val end = offset + size
                                    // If any tensor runs past the end of the file, the whole map
                                    // is dropped rather than kept partly filled.
                                    if (end > available) {
                                        complete = false
                                        break
                                    }
                                    val data = ByteBuffer.wrap(bytes, offset, size)
                                    data.order(ByteOrder.LITTLE_ENDIAN)
                                    val tensor = Tensor(shape)
                                    data.asFloatBuffer().get(tensor.data, 0, count)
                                    tensors[key] = tensor
                                    offset = end
                                }
                            }
                            if (complete) {
                                fileTensorMap = tensors
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } catch (e: Throwable) {
                SafeGuard.handle(ModelPaths::class.java, e)
            }
        }

        // A name found in the mapping is replaced by its mapped value, and names not in the
        // mapping keep their own name. A mapping entry whose value is null voids the entire
        // result.
        var resltTensorMap: HashMap<String, Tensor>?
        if (fileTensorMap != null) {
            var mapping: Map<String, String>?
            if (!SafeGuard.isCrashing(TensorSet::class.java)) {
                try {
                    mapping = TensorSet.mapping
                } catch (e: Throwable) {
                    SafeGuard.handle(TensorSet::class.java, e)
                    mapping = null
                }
            } else {
                mapping = null
            }
            val tensorMap = HashMap<String, Tensor>()
            resltTensorMap = tensorMap
            for (entry in fileTensorMap.entries) {
                var key = entry.key
                if (mapping!!.containsKey(key)) {
                    val s2 = mapping[key]
                    if (s2 != null) {
                        key = s2
                    } else {
                        resltTensorMap = null
                        break
                    }
                }
                tensorMap[key] = entry.value
            }
        } else {
            resltTensorMap = null
        }

        // If TensorSet construction throws, the set is null and no rule files are fetched.
        val textTensorSet = if (resltTensorMap != null) {
            try {
                TensorSet(resltTensorMap)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (textTensorSet != null) {
            for (modelEntry in slaves) {
                // The rule file name joins the name and version, so name "x" with version 3 gives
                // "x_3_rule" in the model directory.
                val ruleName = "${modelEntry.name}_${modelEntry.version}_rule"
                val callback = w_2(11, modelEntry, textTensorSet)
                val file1 = File(ModelPaths.directory(), ruleName)
                val dataSource = modelEntry.ruleUrl
                // The file is downloaded only when a ruleUrl exists and the file is absent.
                // Otherwise the callback runs at once with the file path, even if no file is
                // there.
                if (dataSource != null && !file1.exists())
                    ModelTask(dataSource, file1, callback).execute()
                else
                    callback.onComplete(file1)
            }
        }
    }

    /**
     * For kind 7, it returns true when the report task succeeded and false otherwise. A failed
     * delete of the report file only logs a warning and still returns true. Every other kind
     * counts the latch down whatever the task's outcome, releasing a waiting thread, and returns
     * null.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            7 -> {
                target as ReferrerResolver
                val reporting: Boolean
                if (task.isSuccessful) {
                    val report = task.result as CrashReport
                    val logger = ProcessUtils
                    logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
                    val reportFile = report.reportFile
                    if (reportFile.delete()) {
                        logger.logDebug("Deleted report file: ${reportFile.path}")
                    } else {
                        logger.logWarning(null, "Crashlytics could not delete report file: ${reportFile.path}")
                    }
                    reporting = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
                    reporting = false
                }
                return reporting
            }
            else -> {
                (target as CountDownLatch).countDown()
                return null
            }
        }
    }

    override fun onActivityResult(value: Any?) {
        when (kind) {
            1 -> {
                value as UpdateResult
                target as AppUpdateController
                UpdateLog.application
                UpdateLog.log("update result = $value")
                // Android result codes: -1 is RESULT_OK and 0 is RESULT_CANCELED. Results other
                // than -1, 0 and 1 leave active unchanged.
                val updateConfirmationResult = value.resultCode
                when (updateConfirmationResult) {
                    -1 -> {
                        // Clearing active before acting makes the follow-up run at most once per
                        // activation. A state of 0 skips it, and state 2 is logged as immediate
                        // before the permission check launches on the context's lifecycle scope.
                        if (target.active) {
                            target.active = false
                            val state = target.state
                            if (state != 0) {
                                val behavior = target.behavior as UpdateNotifier?
                                if (behavior != null) {
                                    val immediate = state == 2
                                    DebugLog.log(com.bumptech.glide.c_2.o("", "") + immediate)
                                    val context = behavior.context
                                    CoroutineLauncher.launch(context.lifecycleScope, null, MainPermissionCheck(context), 3)
                                }
                            }
                        }
                    }
                    0 -> {
                        if (target.active) {
                            target.active = false
                        }
                    }
                    1 -> {
                        if (target.active) {
                            target.active = false
                        }
                    }
                }
            }
            // The permission key read depends on the platform level: API 33 and up uses the media
            // audio permission, and older versions use external storage. Whenever callBack is set,
            // its activity reloads music.
            6 -> {
                value as Map<*, *>
                target as PermissionRequester
                if (Build.VERSION.SDK_INT >= 33) {
                    val hasReadPermission = value["android.permission.READ_MEDIA_AUDIO"] as Boolean?
                    target.callBack?.let { it.activity.loadMusic() }
                } else {
                    val hasReadPermission = value["android.permission.READ_EXTERNAL_STORAGE"] as Boolean?
                    target.callBack?.let { it.activity.loadMusic() }
                }
            }
            // Any result, including null, sends a reload event to the instruction screen's view
            // model.
            12 -> {
                value as UpdateResult?
                (target as DisInstructionActivity).viewModelInstance.onEvent(ReloadAction.INSTANCE)
            }
            else -> {
                val success = value as Boolean?
                target as FeedbackCallback
            }
        }
    }

    /**
     * Ignores the envelope and returns an already-completed task whose result is target cast to
     * Payload.
     */
    override fun then(value: Any?): Task<Any?> {
        value as Envelope?
        return Tasks.forResult<Any?>(target as Payload)
    }

    /**
     * Delegates directly to the fragment's refreshContent.
     */
    override fun refresh() {
        (target as ReadyFragment).refreshContent()
    }

    /**
     * Builds one ActionItem per index from 0 until state.length, each with ints[index] as its
     * support value. ints must hold at least state.length entries: a length of 3 reads ints[0]
     * through ints[2].
     */
    override fun buildItems(i: Int, state: PagerState, ints: IntArray): BatchResult {
        val recentWeightLoader = Batches.builder()
        for (index in 0 until state.length) {
            val support = ints[index]
            target as ItemOwner
            recentWeightLoader.add(ActionItem(i, state, index, target, support))
        }
        return recentWeightLoader.build()
    }
}
