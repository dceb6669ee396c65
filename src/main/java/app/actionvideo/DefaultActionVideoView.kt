/*
 * Concrete ActionVideoView that keeps type 5 frames and for other types uses the downloaded set
 * under key 5, which is null if absent.
 */
package app.actionvideo

import android.content.Context
import androidx.lifecycle.data.vo.ActionFrames
import java.io.File

class DefaultActionVideoView(context: Context) : ActionVideoView(context) {
    override fun pickFrames(actionFrames: ActionFrames): ActionFrames? {
        return if (actionFrames.type != 5)
            actionFrames.downloadedActionFramesMap[5] else actionFrames
    }

    override fun hasVideoFile(context: Context, actionFrames: ActionFrames, isMan: Boolean): Boolean {
        return !actionFrames.isFromDownload || !File(if(isMan) actionFrames.manPath else actionFrames.womanPath).let {
            !it.exists() || it.length() == 0L
        }
    }

}
