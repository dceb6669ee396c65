package app.download

import app.reminder.ui.AppContext
import app.storage2.AppUtil
import java.io.File

/** The one-file animation of one exercise for one model (type 1), shown from its path. */
class PathResource(id: Int, version: Int, val isMale: Boolean, val isMedia: Boolean) : ActionResource(id, version) {
    private val gender: String
        get() = if (isMale) "men" else "women"

    override val sortOrder: Int
        get() = 1

    override val folderKey: String
        get() = "anim_$gender"

    override val category: String
        get() = "anim"

    override val zipUrl: String
        get() = ActionResource.indexUrl + id + "/anim/" + gender + "/" + version + "/data.zip"

    override val assetPath: String
        get() = AppContext.assetDir + "/" + id + "/anim/" + gender

    override val dataFolder: File
        get() = AppUtil.getDataZipFile(AppContext.getContext(), "$id/anim/$gender/$version")

    /** The unpacked file of a downloaded version. */
    val file: File
        get() = File(AppUtil.getFileInSubdirectory(AppContext.getContext(), "$id/anim/$gender/$version", "/data"), "anim")
}
