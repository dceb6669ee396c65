package app.ui4

import android.animation.ValueAnimator
import app.binding.BindingHolder

/** The main screen's banner slot while it fades in (MainActivityCallback kind 0): its height grows with the animation up to [offset] px. */
class MainAnimationListener(private val binding: BindingHolder, private val offset: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = binding.view.layoutParams
        params.height = (offset * animation.animatedFraction).toInt()
        binding.view.layoutParams = params
    }
}
