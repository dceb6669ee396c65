package app.store

import android.content.res.AssetManager
import androidx.lifecycle.data.vo.ActionFrames
import app.download.ImageResource
import app.download.PathResource
import app.reminder.ui.AppContext
import com.bumptech.glide.c_2
import com.google.android.decode.AoeUtils
import org.json.JSONArray
import java.io.File

/** Reads the bundled or downloaded media of an exercise into its ActionFrames, and the bundled texts. */
object PreferenceStore {
    /** An asset's text through the native decoder; null when it is missing. */
    @JvmStatic
    fun readAssetText(assets: AssetManager, path: String): String? = c_2.q(assets, path)

    /** Text as shown: escaped line breaks and quotes made real. */
    @JvmStatic
    fun formatText(text: String?): String {
        if (text == null) return ""
        return text.replace("\\n", "\n").replace("\\'", "'").replace("\\\"", "\"")
    }

    /**
     * Sets the 2D frames of [target] from the frame list of [res] (a JSON array of file names):
     * bundled frames are asset URLs, downloaded ones files. [cache] keeps the bundled list text by action id.
     */
    @JvmStatic
    fun applyImageResource(res: ImageResource, target: ActionFrames, cache: MutableMap<Int, String?>?) {
        val frames = ArrayList<String>()
        try {
            if (res.isInstalled) {
                val json = cache?.get(res.id) ?: readAssetText(AppContext.app.assets, res.assetPath)?.also { cache?.put(res.id, it) }
                if (!json.isNullOrEmpty()) {
                    val arr = JSONArray(json)
                    for (i in 0 until arr.length()) frames.add("file:///android_asset/${res.frameFolder}/${arr.optString(i)}")
                }
            } else {
                val json = AoeUtils.f(File(res.unpackedFolder, "frames.json").absolutePath)
                if (!json.isNullOrEmpty()) {
                    val arr = JSONArray(json)
                    for (i in 0 until arr.length()) frames.add(File(res.unpackedFolder, arr.optString(i)).absolutePath)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (frames.isNotEmpty()) target.mActionFrames = frames
    }

    /** Sets the animation path of [target]'s model from [res]: the bundled asset or the unpacked download. */
    @JvmStatic
    fun applyPathResource(res: PathResource, target: ActionFrames) {
        if (res.isMale != target.isMan) return
        val path = if (res.isInstalled) {
            if (res.hasAsset()) "file:///android_asset/${res.assetPath}" else return
        } else {
            val file = res.file
            if (file.exists() && file.length() > 0) file.absolutePath else return
        }
        if (target.isMan) target.manPath = path else target.womanPath = path
    }
}
