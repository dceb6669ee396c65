/*
 * Checks the locally cached audio files for one language and gender, at most once per configured
 * interval, and replaces the files that fail the check. doVerify takes an MD5 suffix for every
 * non-empty cached file and splits these into batches. It runs the batches through a merged flow
 * with up to three batches in flight, then flattens the returned paths. Each returned path names a
 * file to delete, both its cache copy and the file resolved from it, and the collected names are
 * passed to a batch download. The only state kept between runs is the last-verify timestamp in the
 * audio preferences.
 */
package app.audio2

import android.content.Context
import android.util.Log
import app.analytics.ConfigFlags
import app.audio.AudioPrefs
import app.digest.AppUtils
import app.download.AudioDownloadRequest
import app.helpers.SoundConfig
import app.logging.AppLogger
import app.ui7.CommonUtils
import app.workout.AppUiHelper
import eu.i0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.toList
import material.CrashReporter
import java.io.File

/**
 * 校验已下载的音频资源, 删除校验失败的文件并重新下载
 */
class BaseZipVerifyTask(
    private val context: Context,
    private val resourceFileNameList: List<String>
) {

    suspend fun doVerify() {
        val frequencyTimeStr =
            CommonUtils.getRemoteConfigABTest("frequency_time_to_verify_audio", "259200000")
        // A non-numeric remote value falls back to the same default, 259200000 ms, which is 3 × 24
        // × 60 × 60 × 1000, or three days.
        val frequencyTime = frequencyTimeStr.toLongOrNull() ?: (3 * 24 * 60 * 60 * 1000L)

        // A remote value of 0 turns verification off completely.
        if (frequencyTime == 0L) {
            Log.d(TAG, "doVerify: frequencyTime = 0, skip")
            return
        }

        val lang = SoundConfig.getLanguageCode()
        val gender = "woman"
        val sharedPrefs = AudioPrefs.getAudioPrefs(context)
        // The key is per gender and language, for example last_audio_verify_time_woman_en, and the
        // default of 0 lets the first run go ahead.
        val lastVerifyTime = sharedPrefs.getLong("last_audio_verify_time_${gender}_$lang", 0)
        val startVerifyTime = System.currentTimeMillis()
        // With a three-day interval, a call two days after the last recorded check returns here,
        // and only a gap strictly longer than the interval continues.
        if (startVerifyTime - lastVerifyTime <= frequencyTime) {
            Log.d(TAG, "doVerify: don't fit verify frequencyTime = $frequencyTime")
            return
        }
        ConfigFlags.logEvent("audio_verify_check", "$lang $gender")

        val toVerify: MutableList<Pair<String, String>> = mutableListOf()
        try {
            for (doVerifyFileName in i0_2.y(resourceFileNameList)) {
                val cacheFile = AppUtils.getCacheFile(context, doVerifyFileName, false)
                // Missing or empty files report a length of 0, so they are left out of
                // verification.
                if (cacheFile.length() > 0) {
                    val md5 = CrashReporter.getFileMd5(cacheFile)
                    val currentLang = SoundConfig.getLanguageCode()
                    // 当前语言存在缓存配置时抛出, 由下方 catch 结束校验
                    if (SoundConfig.cache[currentLang] != null) throw ClassCastException()
                    val key = "/$gender/$lang/$doVerifyFileName"
                    toVerify += key to md5.takeLast(16)
                }
            }
        } catch (e: Exception) {
            // Any failure while hashing ends the whole check without saving a timestamp, so the
            // next call tries again.
            e.printStackTrace()
            ConfigFlags.logEvent("audio_verify_check_ioexception", "")
            return
        }

        Log.d(TAG, "doVerify: baseDataFileName is empty, skip verify baseDataFile")

        if (toVerify.isEmpty()) {
            Log.d(TAG, "doVerify: nothing exit")
            return
        }

        //分割校验请求
        val sliced = toVerify.chunked(150)
        // For example, 320 entries give batches of 150, 150 and 20.
        Log.d(
            TAG,
            "doVerify: current should verify resources count:${toVerify.size}，spilt to ${sliced.size} batches"
        )
        ConfigFlags.logEvent("audio_verify_start", toVerify.take(3).toString())


        // The box is shared with the transform, so a flag set inside the flow can be read here
        // once toList returns.
        var hasVerify = Ref.BooleanRef()
        // At most three batches run at once, and results are collected in completion order rather
        // than batch order.
        val batches = sliced.asFlow().flatMapMerge(3, AudioFocusListener(context, hasVerify))
            .toList(mutableListOf()).flatten()

        // Saves the start time, not the finish time, and only when the flag was set during the
        // flow.
        if (hasVerify.element) {
            sharedPrefs.edit().putLong("last_audio_verify_time_${gender}_$lang", startVerifyTime)
                .apply()
        }


        if (batches.isNotEmpty()) {
            //删除并重新下载
            val toVerifyDirtyFiles = mutableListOf<String>()
            var baseZipDirtyFile: File? = null
            try {
                batches.forEach {
                    // Only the last path segment is used, so files are matched by name alone.
                    val fileName = it.split("/").lastOrNull()
                    if (fileName != null) {
                        if (baseZipDirtyFile != null && baseZipDirtyFile.name == fileName) {
                            baseZipDirtyFile.delete()
                            val newResultFile = app.ui.AppUtils.getSharedInstance().resolveFileInParent(baseZipDirtyFile)
                            if (newResultFile.length() > 0) {
                                newResultFile.delete()
                                AudioPrefs.clearBaseZipOk(context)
                                Log.e(TAG, "deleteDirtyFile: setAudioBaseZipNotOk")
                                AppLogger.getInstance().recordError(VerifyError("setAudioBaseZipNotOk [md5 not same]: $baseZipDirtyFile"))
                            } else {
                                newResultFile.delete()
                                AppLogger.getInstance().recordError(VerifyError("ForceUpdateBaseZip: $baseZipDirtyFile"))
                                AppUiHelper.downloadAudioZip(fileName.substringBeforeLast(".zip"))
                            }
                        } else {
                            // Both the cache file and the file resolved from it are deleted, and
                            // the name is queued for download.
                            toVerifyDirtyFiles += fileName
                            val oldResultFile = AppUtils.getCacheFile(context, fileName, false)
                            val newResultFile = app.ui.AppUtils.getSharedInstance().resolveFileInParent(oldResultFile)
                            oldResultFile.delete()
                            newResultFile.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception stops the processing of later entries, but names already queued are
                // still downloaded.
                e.printStackTrace()
            }

            if (toVerifyDirtyFiles.isNotEmpty()) {
                // try to download error resource again
                val currentTimeMillis = System.currentTimeMillis()
                // Passes a new copy of the names list to the download request.
                val dirtyFileDownloadBatches = toVerifyDirtyFiles.toMutableList()
                AppUiHelper.startBatchDownload(
                    AudioDownloadRequest(currentTimeMillis, dirtyFileDownloadBatches, mutableListOf()),
                    null
                )
            }
            // Reports the full list of flagged paths both as an analytics event and as a recorded
            // error.
            ConfigFlags.logEvent("audio_verify_delete", batches.toString())
            AppLogger.getInstance().recordError(VerifyError("audio_verify_delete: $batches"))

        }
    }

    companion object {
        private const val TAG = "Audio_Verify"
    }
}
