package app.download

import app.reminder.ui.AppContext
import app.storage2.AppUtil
import java.io.File

/** The 2D frame animation of one exercise: a list of frame images (type 0). */
class ImageResource(id: Int, version: Int, val isMale: Boolean, val isMedia: Boolean) : ActionResource(id, version) {
    override val sortOrder: Int
        get() = 0

    override val folderKey: String
        get() = "2d_img"

    override val category: String
        get() = "2d_img"

    override val zipUrl: String
        get() = ActionResource.indexUrl + id + "/2d_img/" + version + "/data.zip"

    /** The frame list (a JSON array of file names inside [frameFolder]). */
    override val assetPath: String
        get() = "$frameFolder/frames.json"

    val frameFolder: String
        get() = AppContext.assetDir + "/" + id + "/2d_img"

    override val dataFolder: File
        get() = AppUtil.getDataZipFile(AppContext.getContext(), "$id/2d_img/$version")

    /** Where a downloaded version is unpacked. */
    val unpackedFolder: File
        get() = AppUtil.getFileInSubdirectory(AppContext.getContext(), "$id/2d_img/$version", "/data")
}
