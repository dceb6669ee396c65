package app.actionvideo

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import streams.StreamWrapper

/**
 * Where the exercise videos are cached in the app's files folder, and how a bundled video is copied there:
 * the file roles the video loader ([VideoLoadTask]) takes from the grab-bags m_2 (w), b_2 (q) and the
 * storage helper (prepareDirectory, prepareFile).
 */
object VideoCacheFiles {
    /** "<filesDir>/exercise_<key>_cache_man|woman/<name>_video.mp4", emptied and ready to be written. */
    @JvmStatic
    fun w(context: Context, name: String, key: String, isMale: Boolean): File {
        val folder = File("${context.filesDir}${File.separator}exercise_$key${if (isMale) "_cache_man" else "_cache_woman"}")
        prepareDirectory(folder)
        return prepareFile(File("$folder/${name}_video.mp4"))
    }

    /** Copies the asset named by a "file:///android_asset/..." path to [destPath]. */
    @JvmStatic
    fun q(context: Context, assetPath: String, destPath: String): File {
        val prefix = "file:///android_asset/"
        val file = File(destPath)
        var input: InputStream? = null
        var output: BufferedOutputStream? = null
        try {
            input = BufferedInputStream(StreamWrapper(context.assets.open(assetPath.substring(assetPath.indexOf(prefix) + prefix.length)), 2))
            output = BufferedOutputStream(FileOutputStream(file))
            input.copyTo(output, 5 * 1024)
            output.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                input?.close()
                output?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return file
    }

    @JvmStatic
    fun prepareDirectory(dir: File): File {
        if (!dir.isDirectory) dir.mkdirs()
        return dir
    }

    /** Creates [file]'s folders and replaces any old file with an empty one. */
    @JvmStatic
    fun prepareFile(file: File): File {
        file.parentFile?.let { prepareDirectory(it) }
        if (file.exists()) file.delete()
        file.createNewFile()
        return file
    }
}
