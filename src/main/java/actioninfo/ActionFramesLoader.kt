/*
 * Fetches one action's resource through DownloadManager, reads its frames on the IO dispatcher,
 * then hands them to the fragment's play view. The fragment is shared state: load rewrites its
 * actionType and touches its views after the IO step returns to the caller's context.
 */
package actioninfo

import android.view.View
import androidx.lifecycle.data.vo.ActionFrames
import app.workout.data.WorkoutTypes
import app.download2.DownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.helpers.AppUtils.createView

class ActionFramesLoader(
    val actionIndex: Int,
    val fragment: ActionInfoFragment
) {

    suspend fun load(scope: CoroutineScope) {
        val downloadResult =
            DownloadManager.downloadResource(actionIndex, fragment.actionType)
        // A failed download ends the call quietly, leaving the loading view shown and no player
        // set.
        if (!downloadResult.success) return

        val loader = ActionMediaLoader(actionIndex, fragment)
        // A null result from the loader is handled like a failed load by the check below.
        val frames: ActionFrames? = withContext(Dispatchers.IO) {
            loader()
        }

        // Only update the views while the scope is still alive
        if (scope.isActive && frames != null) {
            fragment.loadingView?.setVisibility(View.GONE)
            fragment.loadingView?.cancelAnimation()

            // With no workout, the id falls back to 0L before levelOf picks the type.
            val id = fragment.workout?.workoutId ?: 0L
            // This overwrites the actionType used for the download, so the player created next
            // follows the level type.
            fragment.actionType = WorkoutTypes.levelOf(id)

            fragment.actionPlayView?.setPlayer(createView(fragment.requireActivity(), fragment.actionType))
            fragment.actionPlayView?.b(frames)
        }
    }
}
