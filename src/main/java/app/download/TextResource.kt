package app.download

import app.reminder.ui.AppContext
import app.storage2.AppUtil
import java.io.File

/** The name, description and coach tips of one exercise, one file per language. */
class TextResource(id: Int, version: Int) : ActionResource(id, version) {
    override val sortOrder: Int
        get() = -1

    override val folderKey: String
        get() = "text"

    override val category: String
        get() = "text"

    override val zipUrl: String
        get() = ActionResource.indexUrl + id + "/text/" + version + "/data.zip"

    /** A folder: the text of each language is the file named by its language code. */
    override val assetPath: String
        get() = AppContext.assetDir + "/" + id + "/text"

    override val dataFolder: File
        get() = AppUtil.getDataZipFile(AppContext.getContext(), "$id/text/$version")
}
