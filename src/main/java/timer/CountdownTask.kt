package timer

import android.animation.ValueAnimator

/** The running sweep of a count-down ring ([androidx.lifecycle.process.view.CountDownView]). */
class CountdownTask(val animator: ValueAnimator) {
    fun stop() {
        animator.cancel()
    }
}
