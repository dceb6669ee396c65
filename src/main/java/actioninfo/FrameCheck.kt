package actioninfo

import androidx.lifecycle.data.vo.ActionFrames

/** Whether an exercise's animation can play in one of the given player kinds (its own kind or a downloaded one). */
object FrameCheck {
    @JvmStatic
    fun canPlay(frames: ActionFrames, kinds: List<Int>): Boolean =
        kinds.any { it == frames.type || frames.downloadedActionFramesMap.containsKey(it) }
}
