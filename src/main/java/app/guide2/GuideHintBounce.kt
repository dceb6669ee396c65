package app.guide2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity

/** Once the simple guide's bubble has popped up (kind 20 of app.ui2.AnimatorCallbackListener) it bobs until hidden. */
class GuideHintBounce(val activity: UserGuideSimpleActivity, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        val layout = (if (activity.useAltHint) activity.binding.altHintLayout else activity.binding.hintLayout) ?: return
        val distance = activity.resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()
        val bob = ObjectAnimator.ofFloat(layout, com.bumptech.glide.c_2.o("", ""), 0.0f, distance)
        bob.duration = 1200L
        bob.interpolator = AccelerateDecelerateInterpolator()
        bob.repeatMode = ObjectAnimator.REVERSE
        bob.repeatCount = ObjectAnimator.INFINITE
        bob.start()
        activity.hintAnimator = bob
    }
}
