/*
 * Resizes the action player view to fit the screen, then reloads its player, as a posted task.
 * Mode 0 computes a new height from screen size, the view's size and the workout level, and if it
 * changed posts a mode 1 instance to the same view, so the reload follows the layout change. Any
 * other mode swaps in a fresh player. Both modes stop early when the fragment is detached or a
 * needed object is null.
 */
package actioninfo

import app.support.helpers.CommonUtils
import app.workout.data.WorkoutTypes
import display.getStatusBarHeight
import layout.ExtendedLayoutParams
import math.MathUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

internal class ActionViewUpdater(
    private val f: DoActionFragment,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                if (!f.isAdded) return
                val actionView = f.actionPlayView ?: return
                // An unmeasured view has zero height, which would make the width/height ratio
                // below meaningless.
                if (actionView.height <= 0) return

                // Height left for the player once header, top space, controls and status bar are taken
                val headerHeight = f.requireActivity().resources.getDimensionPixelSize(R.dimen.dp_60)
                val topSpace = MathUtils.roundFloat(CommonUtils.getScreenHeight(f.requireActivity()) * 0.12f)
                val controlsHeight = f.requireActivity().resources.getDimensionPixelSize(R.dimen.dp_200)
                val occupiedHeight = headerHeight + topSpace + controlsHeight + f.requireActivity().getStatusBarHeight()
                // This is the screen height left after a dp_60 header, a top gap of 12% of the
                // screen height, dp_200 of controls and the status bar.
                val desiredHeight = CommonUtils.getScreenHeight(actionView.context) - occupiedHeight

                val activity = f.activity as? DoActionActivity ?: return
                val levelId = WorkoutTypes.levelOf(activity.typeId)

                val aspectRatio = if (levelId == 5) 2.16f else 1.3968254f
                val playerRatio = actionView.width.toFloat() / actionView.height.toFloat()

                // A result of 0 leaves the current player height unchanged
                var updated = 0
                if (levelId == 5) {
                    // At level 5 the view grows only when it is wider than 2.16:1; for example
                    // 1080x400 has a ratio of 2.7, so the height becomes 1080/2.16 = 500.
                    if (playerRatio > aspectRatio) {
                        updated = MathUtils.roundFloat(actionView.width.toFloat() / aspectRatio)
                    } else if (desiredHeight >= actionView.height) {
                        updated = 0
                    } else {
                        updated = desiredHeight
                    }
                } else {
                    // For a width of 1080 this target is about 958.7 before rounding; both
                    // outcomes below are less than the current height, so this branch only shrinks
                    // the view.
                    val fitHeight = MathUtils.roundDouble(actionView.width.toDouble() * 1.24 / aspectRatio.toDouble())
                    updated = when {
                        desiredHeight < actionView.height -> if (fitHeight < desiredHeight) fitHeight else desiredHeight
                        fitHeight >= actionView.height -> 0
                        else -> fitHeight
                    }
                }

                if (updated > 0) {
                    val layoutParams = actionView.layoutParams as ExtendedLayoutParams
                    layoutParams.height = updated
                    layoutParams.minHeight = updated
                    // Reassigning layoutParams makes the view request a new layout with the
                    // changed height.
                    actionView.layoutParams = layoutParams
                    f.actionPlayView?.post(ActionViewUpdater(f, 1))
                }

                if (levelId != 5) {
                    f.topCoverView?.let {
                        val params = it.layoutParams as ExtendedLayoutParams
                        params.verticalWeight = 0.06f
                        it.layoutParams = params
                    }
                    f.bottomCoverView?.let {
                        val params = it.layoutParams as ExtendedLayoutParams
                        params.verticalWeight = 0.06f
                        it.layoutParams = params
                    }
                }
            }

            else -> {
                if (!f.isAdded) return
                val session = f.videoController ?: return
                val currentAction = session.currentAction(false)
                // With no controller, or no frames for the current action id, the existing player
                // stays as it is.
                val frames = session.framesFor(currentAction.actionId) ?: return
                val actionView = f.actionPlayView ?: return

                actionView.removeAllViews()
                actionView.setPlayer(f.createPlayer())
                actionView.b(frames)
            }
        }
    }
}
