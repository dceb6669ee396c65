/*
 * Resizes a view once positions are known, with runKind picking the case. Kind 0 sizes an
 * ActionInfoActivity's pager against offsetY and heightValue. Any other kind checks the room
 * between an ActionInfoFragment2's continue button and offsetY before resizing its web view
 * placeholder. Zero width and height with a dimension ratio hand the size back to the
 * ConstraintLayout constraints.
 */
package app.ui4

import actioninfo.ActionInfoFragment2
import actioninfo.ViewSizeUpdater
import com.bumptech.glide.c_2
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ExtendedLayoutParams
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

internal class LayoutAdjustRunnable(
    private val offsetY: Int,
    private val heightValue: Int,
    private val runKind: Int,
    private val target: Any,
) : Runnable {
    override fun run() {
        val height = heightValue
        val offset = offsetY
        val owner = target
        when (runKind) {
            0 -> {
                val activity = owner as ActionInfoActivity
                val container = activity.binding.pager
                val layoutParams = container.layoutParams as ExtendedLayoutParams
                // Shrink to the free height, or restore the aspect ratio when there is room.
                if (offset < height) {
                    // Example: a pager 600 px high with heightValue 400 and offsetY 300 becomes
                    // 500 px high, and 750 px wide for playerType 5 or 698 px wide otherwise.
                    val newHeight = container.height - (height - offset)
                    layoutParams.height = newHeight
                    layoutParams.width =
                        if (activity.playerType == 5) (newHeight * 1.5f).toInt() else (newHeight * 1.3968254f).toInt()
                    // Clearing the ratio lets the explicit width and height take effect.
                    layoutParams.dimensionRatio = null
                } else {
                    layoutParams.width = 0
                    layoutParams.height = 0
                    layoutParams.dimensionRatio = if (activity.playerType == 5) {
                        c_2.o("", "")
                    } else {
                        c_2.o("", "")
                    }
                }
                container.layoutParams = layoutParams
            }

            else -> {
                val fragment = owner as ActionInfoFragment2
                if (!fragment.w()) return
                val view = fragment.continueBtn ?: return
                val dimensionPixelSize = view.context.resources.getDimensionPixelSize(R.dimen.dp_25)
                // With a button top of 200 and offsetY 190 the gap is 10 px, so if dp_25 resolves
                // to more than 10 px the resize is posted to ViewSizeUpdater on the placeholder. A
                // null placeholder skips it.
                val gap = view.top - offset
                if (gap < dimensionPixelSize) {
                    fragment.webViewPlaceHolder?.post(
                        ViewSizeUpdater(fragment, dimensionPixelSize, gap, height),
                    )
                } else {
                    val placeholder = fragment.webViewPlaceHolder ?: return
                    val layoutParams = placeholder.layoutParams as ExtendedLayoutParams
                    layoutParams.width = 0
                    layoutParams.height = 0
                    // Here heightValue acts as a code: 3 and 7 get one ratio, and every other
                    // value gets the other.
                    layoutParams.dimensionRatio = if (height != 3 && height != 7) {
                        c_2.o("", "")
                    } else {
                        c_2.o("", "")
                    }
                    placeholder.layoutParams = layoutParams
                }
            }
        }
    }
}
