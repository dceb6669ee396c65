package app.download

import app.reminder.ui.AppContext
import app.storage2.AppUtil
import java.io.File

/** The attributes (unit, equipment, muscles, calories) of one exercise: bundled JSON or a downloaded version. */
class AttrResource(id: Int, version: Int) : ActionResource(id, version) {
    override val sortOrder: Int
        get() = -2

    override val folderKey: String
        get() = "attrs"

    override val category: String
        get() = "attrs"

    override val zipUrl: String
        get() = ActionResource.indexUrl + id + "/attrs/" + version + "/data.zip"

    override val assetPath: String
        get() = AppContext.assetDir + "/" + id + "/attrs"

    override val dataFolder: File
        get() = AppUtil.getDataZipFile(AppContext.getContext(), "$id/attrs/$version")
}
