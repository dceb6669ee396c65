/*
 * When the collapse animation ends, clears MusicDJAnimations.animating and publishes
 * AnimationState.Collapse; start, repeat and cancel callbacks do nothing.
 */
package nc

import android.animation.Animator

class CollapseAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        MusicDJAnimations.animating = false
        MusicDJAnimations.stateFlow.value = AnimationState.Collapse
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
