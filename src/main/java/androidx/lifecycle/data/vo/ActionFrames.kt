package androidx.lifecycle.data.vo

import java.io.Serializable

/**
 * The pictures or video of one exercise: the frames of the built-in animation, or the paths of
 * the downloaded man/woman video of [type]; [downloadedActionFramesMap] holds the other downloaded
 * types by type.
 */
class ActionFrames(frames: List<Any?>) : Serializable {
    @JvmField var mActionFrames: List<Any?> = frames
    @JvmField var actionId: Int = 0

    /** The frames of exercise [actionId] before its files are read (an empty list). */
    constructor(actionId: Int) : this(emptyList()) {
        this.actionId = actionId
    }
    @JvmField var type: Int = 0
    @JvmField var isMan: Boolean = false
    @JvmField var isWhite: Boolean = true
    @JvmField var isFromDownload: Boolean = false
    @JvmField var manPath: String = ""
    @JvmField var womanPath: String = ""
    @JvmField val downloadedActionFramesMap: MutableMap<Int, ActionFrames> = HashMap()
}
