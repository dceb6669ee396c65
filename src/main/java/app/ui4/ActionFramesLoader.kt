/*
 * Suspending block that downloads the current action's resource and, once the download succeeds,
 * builds its frames on the IO dispatcher and hands them to the activity's action player in place
 * of the header animation. The action id and player type are read from the activity once, at the
 * start. A failed download, a cancelled scope, frames that cannot play, or a downloaded file that
 * is missing or empty each end the block without touching the UI.
 */
package app.ui4

import actioninfo.FrameCheck
import androidx.lifecycle.data.vo.ActionFrames
import app.download2.DownloadManager
import com.airbnb.lottie.LottieAnimationView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

class ActionFramesLoader(private val context: ActionInfoActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val actionId = this.context.currentAction.actionId
        val exerciseTime = this.context.playerType

        val result = DownloadManager.downloadResource(actionId, exerciseTime)
        if (!result.success) {
            return
        }
        val frames = withContext(
            Dispatchers.IO
        ) { ActionFrames(actionId) }
        // The scope is checked after both suspensions, so a screen closed during the download or
        // frame loading is never updated.
        if (coroutineScope.isActive && frames != null) {
            if (FrameCheck.canPlay(frames, listOf(this.context.playerType))) {
                val man: Boolean = frames.isMan
                // Downloaded frames are only usable once their file is on disk
                if (frames.isFromDownload) {
                    // The file checked is chosen by the frames' isMan flag: manPath when true,
                    // womanPath otherwise.
                    val file = File(if (man) frames.manPath else frames.womanPath)
                    if (!file.exists() || file.length() == 0L) {
                        return
                    }
                }
                // The header animation is hidden and stopped before the frames load, so the two
                // never show at once.
                val lottieAnimationView: LottieAnimationView = this.context.contentBinding.mCusHeaderView
                // View.GONE
                lottieAnimationView.visibility = 8
                lottieAnimationView.cancelAnimation()
                this.context.contentBinding.actionplayview.loadActionFrames(frames)
            }
        }
    }
}
