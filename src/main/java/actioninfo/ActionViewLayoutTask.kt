/*
 * Sizes the fragment's action play view and then loads its animation, with the work chosen by
 * type. Type 0 takes the screen height left after the other page parts and the frame ratio for the
 * workout level, and works out a new height for the play view. It applies that height only when it
 * is positive, and then posts a type 1 task to the play view. Type 1, or any other value, clears
 * the play view, gives it a new player and passes it the frames for the session's current action.
 * Both paths stop early when fragment.w() is false.
 */
package actioninfo

import layout.ExtendedLayoutParams
import maths.MathUtils
import app.support.helpers.CommonUtils
import app.ui7.AppUtils
import app.workout.data.WorkoutTypes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

class ActionViewLayoutTask(
    private val fragment: ReadyFragment,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                if (!fragment.w()) return
                // A measured height is needed: the ratio below divides by it, and the chosen
                // heights are compared against it.
                val action = fragment.actionPlayView?.takeIf { it.height > 0 } ?: return
                val pad = fragment.U().resources.getDimensionPixelSize(R.dimen.dp_60)
                val childH = MathUtils.toIntFromFloat(CommonUtils.getScreenHeight(fragment.U()) * 0.12f)
                // Space taken by other parts: 12% of screen height plus 60dp, the status bar and
                // 200dp, so on a 2000px screen childH is 240.
                val otherH = childH + pad + AppUtils.getStatusBarHeight(fragment.U()) +
                        fragment.U().resources.getDimensionPixelSize(R.dimen.dp_200)
                // Screen space left for the action view after the other parts of the page
                var targetH = CommonUtils.getScreenHeight(action.context) - otherH
                val activity = fragment.l() as? DoActionActivity ?: return
                val type = WorkoutTypes.levelOf(activity.workoutTypeId)
                // Width-to-height ratio of the action frames for this workout type
                val ratio = if (type == 5) 2.16f else 1.3968254f
                val currentRatio = action.width.toFloat() / action.height
                if (type != 5) {
                    // Height the frames need at the current width, scaled by 1.24; for example,
                    // width 1000 with ratio 1.3968254 gives about 887.
                    val possible = MathUtils.toIntFromDouble(action.width * 1.24 / ratio)
                    // If the free space is below the current height, it shrinks to the smaller of
                    // the space and the needed height. Otherwise it keeps the view as is (0) when
                    // the needed height fits, or shrinks to the needed height: current 900 and
                    // needed 887 gives 887.
                    targetH = when {
                        targetH < action.height -> if (possible < targetH) possible else targetH
                        possible >= action.height -> 0
                        else -> possible
                    }
                } else if (currentRatio > ratio) {
                    // A view wider than 2.16:1 is cut to width / 2.16, so 1080 wide becomes 500.
                    targetH = MathUtils.toIntFromFloat(action.width / ratio)
                } else if (targetH >= action.height) {
                    // Otherwise the free space is kept as the target only when it is below the
                    // current height.
                    targetH = 0
                }
                // A height of 0 leaves the layout unchanged
                if (targetH > 0) {
                    // The cast throws if the view's layout params are of another type.
                    val lp = action.layoutParams as ExtendedLayoutParams
                    lp.height = targetH
                    lp.maxHeight = targetH
                    action.layoutParams = lp
                    // The frames are reloaded only after a resize.
                    fragment.actionPlayView?.post(ActionViewLayoutTask(fragment, 1))
                }
                // Level 5 leaves the cover views' bias untouched.
                if (type != 5) {
                    fragment.topCover?.apply {
                        val lp = layoutParams as ExtendedLayoutParams
                        lp.verticalBias = 0.06f
                        layoutParams = lp
                    }
                    fragment.bottomCover?.apply {
                        val lp = layoutParams as ExtendedLayoutParams
                        lp.verticalBias = 0.06f
                        layoutParams = lp
                    }
                }
            }

            else -> {
                if (!fragment.w()) return
                val session = fragment.session ?: return
                val action = session.currentAction(false).actionId
                val frames = session.framesFor(action) ?: return
                fragment.actionPlayView?.apply {
                    // Old children are removed so that only the new player's view stays.
                    removeAllViews()
                    player = fragment.createPlayer()
                    b(frames)
                }
            }
        }
    }
}
