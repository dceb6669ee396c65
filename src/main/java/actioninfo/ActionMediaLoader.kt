package actioninfo

import androidx.lifecycle.data.vo.ActionFrames
import app.cache.WorkoutLoader

/** Reads the downloaded frames of exercise [actionId] in the debug info page's picture style (off the main thread). */
class ActionMediaLoader(val actionId: Int, val fragment: ActionInfoFragment) : () -> ActionFrames? {
    override fun invoke(): ActionFrames? = WorkoutLoader.getActionFramesOfType(actionId, fragment.actionType)
}
