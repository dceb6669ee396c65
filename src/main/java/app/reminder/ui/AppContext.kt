package app.reminder.ui

import android.app.Application
import android.content.Context
import appcontext.AppContextHolder
import java.io.File

/** Settings of the exercise library: where its bundled and downloaded resources live and which media it shows by default. */
object AppContext {
    /** The application (set by the Application at start through [AppContextHolder]). */
    @JvmStatic
    val app: Application
        get() = AppContextHolder.get() as Application

    @JvmStatic
    fun getContext(): Context = app

    @JvmStatic
    fun getApplication(): Application = app

    /** The media type (resource sort order) shown when a caller names none: 0 is the 2D frame animation. */
    @JvmField
    var defaultType: Int = 0

    /** Whether the male model's media is shown by default. */
    @JvmField
    var defaultIsMan: Boolean = false

    /** Told about loading failures (a workout that can't be built). */
    @JvmField
    var errorHandler: ((Throwable) -> Unit)? = null

    /** Folders of pre-installed videos of the male and female model; empty means the app's files folder. */
    @JvmField
    var manVideoDir: String = ""

    @JvmField
    var womanVideoDir: String = ""

    /** Domain of the resource server (the download URL is built from it). */
    @JvmField
    var domain: String = ""

    /** Asset folder of the bundled exercises and the name of their version mapping inside it. */
    @JvmField
    var assetDir: String = "actions"

    @JvmField
    var mappingFileName: String = "mapping.json"

    /** Bundled plan files by plan id (asset paths). */
    @JvmField
    val workoutPlanFiles: MutableMap<Long, String> = HashMap()

    /** Registers the bundled plan file (asset path) of plan [id]. */
    @JvmStatic
    fun registerName(id: Long, fileName: String) {
        workoutPlanFiles[id] = fileName
    }

    @JvmStatic
    fun context(): Context = app

    /** Name of this app's index map of resource versions on the resource server. */
    @JvmField
    var indexMapName: String = "mapping.json"

    /** Told about failed resource downloads (the cause, if any). */
    @JvmField
    var onDownloadError: ((Throwable?) -> Unit)? = null

    /** Log of the exercise library. */
    @JvmStatic
    fun log(message: String) {
        android.util.Log.i("ActionLibrary", message)
    }

    /** Root folder of downloaded exercise data. */
    @JvmStatic
    fun getDataRoot(): String = app.filesDir.absolutePath + File.separator + "actions"
}
