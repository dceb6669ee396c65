/*
 * On every animation frame, scrolls a SwipeMenuLayout horizontally to the animated value with y
 * kept at 0, whatever the mode. animatedValue must be an Int.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.animation.ValueAnimator

class SwipeMenuScrollListener(val view: SwipeMenuLayout, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> view.scrollTo(animation.animatedValue as Int, 0)
            else -> view.scrollTo(animation.animatedValue as Int, 0)
        }
    }

}
