package app.download

import java.io.File

/** A media resource of one exercise for one model (male or female) on a white or dark background. */
abstract class ActionBase(id: Int, version: Int, val isMale: Boolean, val isMedia: Boolean) : ActionResource(id, version) {
    val isMan: Boolean
        get() = isMale

    val isWhite: Boolean
        get() = isMedia

    /** Where the unpacked video of this resource is kept. */
    abstract val videoFile: File

    abstract val videoPath: String

    abstract fun getCoverUrl(): String
}
