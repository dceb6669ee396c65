/*
 * An end listener bound to a SwipeMenuLayout; onAnimationEnd takes no action in any mode, so menu
 * and mode go unused here.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SwipeMenuAnimatorListener(val menu: SwipeMenuLayout, val mode: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // 动画结束时无需额外处理
        when (mode) {
            0 -> {}
            else -> {}
        }
    }
}
