/*
 * Loads an exercise video into an ActionVideoView in two stages, chosen by mode. Mode 0 lays out
 * the owner's views and checks for the video file. If the file is missing it shows the placeholder
 * and poster. If it is present and not already playing, it shows the thumb and poster, installs a
 * VideoPreparedListener and starts a new thread running this task with mode 1. Any other mode
 * resolves a playable file, extracts a frame into owner.thumbnail and posts a VideoStartTask to
 * the main looper. Total device memory is cached in WeightUtils.totalMemory and shared across
 * runs.
 */
package app.actionvideo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.data.vo.ActionFrames
import app.player.callback.MultiplexHandler
import app.weight2.WeightUtils
import com.facebook.appevents.m_2
import com.facebook.applinks.b_2
import com.google.android.decode.AoeUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.util.regex.Pattern
import appsupport.AppSupport
import streams.StreamWrapper
import strings.StringUtils

class VideoLoadTask(private val owner: ActionVideoView,
                    private val actionFrames: ActionFrames,
                    private val listener: MultiplexHandler?,
                    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                owner.layoutViews()
                try {
                    // The gender flag picks which of the owner's video files is checked.
                    val exists = owner.hasVideoFile(owner.context, actionFrames, actionFrames.isMan)
                    if (!exists) {
                        Log.e("--video--", "missvideo_" + actionFrames.actionId)
                        owner.placeholderView?.setVisibility(View.VISIBLE)
                        owner.placeholderView?.setAlpha(1.0f)
                        owner.posterView?.setVisibility(View.VISIBLE)
                        owner.posterView?.setAlpha(1.0f)
                    } else {
                        // A video that is already playing keeps its state: nothing is reset, and
                        // the second stage is not started.
                        if (owner.videoView != null && owner.videoView!!.isPlaying) {
                            return
                        }
                        owner.thumbView?.setVisibility(View.VISIBLE)
                        owner.thumbView?.setAlpha(1.0f)
                        owner.posterView?.setVisibility(View.VISIBLE)
                        owner.posterView?.setAlpha(1.0f)
                        owner.videoView?.requestFocus()
                        owner.videoView?.setOnPreparedListener(
                            VideoPreparedListener(
                                owner,
                                actionFrames,
                                listener
                            )
                        )
                        // The file copying and frame extraction run on a separate thread, so they
                        // do not block the thread running mode 0.
                        Thread(VideoLoadTask(owner, actionFrames, listener, 1)).start()
                    }
                } catch (e: java.lang.Exception) {
                    // A failure is only printed, and the views keep whatever visibility they had
                    // when it happened.
                    e.printStackTrace()
                }
            }
            else -> {
                var audioPath: String
                var file: File
                // Total memory is read once from /proc/meminfo and cached
                if (WeightUtils.totalMemory == 0L) {
                    var totalMemory = 0L
                    try {
                        val reader = BufferedReader(FileReader("/proc/meminfo"), 8192)
                        val line = reader.readLine()
                        // The first line of /proc/meminfo has the form "MemTotal: 3849284 kB", and
                        // the pattern picks out its first number, which is in kilobytes.
                        val matcher = Pattern.compile("((((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?))")
                            .matcher(line)
                        val amount = if (matcher.find()) matcher.group() else "0"
                        // The kilobyte count is converted to bytes, for example 3849284 × 1024 =
                        // 3941666816.
                        totalMemory = amount.toInt().toLong() * 1024
                        reader.close()
                    } catch (e: Exception) {
                    }
                    WeightUtils.totalMemory = totalMemory
                }
                // Less than 2 GB of total memory
                val lowMemory = (WeightUtils.totalMemory / 1073741824L).toInt() < 2
                val isMan = actionFrames.isMan
                val context = owner.context
                if (actionFrames.isFromDownload) {
                    val sourcePath = if (isMan) actionFrames.manPath else actionFrames.womanPath
                    // Every download in the same folder decodes to the same "decode_video.mp4", so
                    // each load overwrites the previous result.
                    val outputFile = File(File(sourcePath).parentFile, "decode_video"+".mp4")
                    // The output file is used as the result whenever the call returns null.
                    file =  AoeUtils.c(sourcePath, outputFile.absolutePath) ?: outputFile
                } else {
                    val sourcePath = if (isMan) actionFrames.manPath else actionFrames.womanPath
                    // The type and gender choose the cache location. Types 3 and 7 get their path
                    // from m_2.w with a label, and the other types get a per-type folder under
                    // filesDir.
                    if (actionFrames.type == 3) {
                        audioPath = m_2.w(context, "" + actionFrames.actionId, "liveaction", isMan).absolutePath
                    } else if (actionFrames.type == 4) {
                        audioPath =  ensureVideoFile(
                            context,
                            "" + actionFrames.actionId,
                            if (isMan) "exercise_gym_cache_man" else "exercise_gym_cache_woman"
                        ).getAbsolutePath()
                    } else if (actionFrames.type == 2) {
                        audioPath =  ensureVideoFile(
                            context,
                            "" + actionFrames.actionId,
                            if (isMan) "exercise_video_blue_cache_man" else "exercise_video_blue_cache_woman"
                        ).getAbsolutePath()
                    } else if (actionFrames.type == 6) {
                        audioPath =  ensureVideoFile(
                            context,
                            "" + actionFrames.actionId,
                            if (isMan) "exercise_live_bed_cache_man" else "exercise_live_bed_cache_woman"
                        ).getAbsolutePath()
                    } else if (actionFrames.type == 7) {
                        audioPath = m_2.w(
                            context,
                            "" + actionFrames.actionId,
                            "pilates2",
                            isMan
                        ).absolutePath
                    } else {
                        audioPath =  ensureVideoFile(
                            context,
                            "" + actionFrames.actionId,
                            if (isMan) "exercise_video_cache" else "exercise_video_cache_woman"
                        ).getAbsolutePath()
                    }
                    // Any other source path is treated as a plain file path and copied byte by
                    // byte into the cache path.
                    if (sourcePath.contains("file:///android_asset/")) {
                        // 文件地址包含 "file:///android_asset/" 时，则进行拷贝文件
                        file =  b_2.q(context, sourcePath, audioPath)
                    } else {
                        val sourceFile = File(sourcePath)
                        file = File(audioPath)
                        var bis: BufferedInputStream? = null

                        var fos: FileOutputStream? = null
                        var fis: FileInputStream? = null
                        var bos: BufferedOutputStream? = null
                        try {
                            fis = FileInputStream(sourceFile)
                            // Reading goes through StreamWrapper, so the cache file receives the
                            // wrapped stream's bytes rather than a raw copy of the source.
                            bis = BufferedInputStream(StreamWrapper(fis, 2))
                            fos = FileOutputStream(file)
                            bos = BufferedOutputStream(fos)
                            val buffer = ByteArray(5 * 1024)
                            var byteCount = 0
                            // read returns -1 at end of stream, and only the byteCount bytes
                            // filled by each read are written, so a short final chunk is copied
                            // exactly.
                            while (bis.read(buffer).also { byteCount = it } != -1) {
                                bos.write(buffer, 0, byteCount)
                            }
                            bos.flush()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // The buffered wrappers close before their underlying streams. An
                            // exception from one close skips the closes after it.
                            try {
                                bis?.close()
                                bos?.close()
                                fos?.close()
                                fis?.close()
                            } catch (es: Exception) {
                                es.printStackTrace()
                            }
                        }
                    }
                }
                // The elapsed time is measured around frame extraction only and logged under
                // "--videocost--".
                val time1 = System.currentTimeMillis()
                val decodeFilePath = file.absolutePath
                owner.thumbnail = owner.extractFrame(decodeFilePath, lowMemory)
                Log.e("--videocost--", "${System.currentTimeMillis()-time1}----")
                // Posting to the main looper makes VideoStartTask run on the UI thread, and it
                // receives the same path and low-memory flag used for the thumbnail.
                Handler(
                    Looper.getMainLooper()
                ).post(
                    VideoStartTask(
                        0,
                        owner,
                        decodeFilePath,
                        listener,
                        lowMemory
                    )
                )
            }
        }
    }

    // Builds "<filesDir>/<dirName>/<name>_video.mp4", creating the cache directory when missing
    private fun ensureVideoFile(context: Context, name: String, dirName: String): File {
        val cacheDir = File(StringUtils.appendAndBuild(StringBuilder().append(context.filesDir), File.separator, dirName))
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val videoDir = File(cacheDir.absolutePath)
        if (!videoDir.exists()) {
            videoDir.mkdirs()
        }
        val dir = File(videoDir.absolutePath)
        AppSupport.prepareDir(dir)
        // For example, name "12" gives "<filesDir>/<dirName>/12_video.mp4".
        val videoFile = File(StringBuilder().append(dir).append('/').append(name).append("_video.mp4").toString())
        AppSupport.prepareFile(videoFile)
        return videoFile
    }
}
