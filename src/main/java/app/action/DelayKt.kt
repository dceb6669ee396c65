package app.action

import android.view.View
import android.view.animation.Animation

/** Hides the count-in number when its one-second animation ends. */
class DelayKt(val fragment: ActionFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        fragment.countdownText?.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
