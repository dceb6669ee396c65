/*
 * Writes each frame's animated value onto one target chosen by updateKind. Kinds 0, 4 and any
 * others give a root view a black background with the Int value as alpha; kind 1 sets a view's
 * height, kind 2 a fade alpha and kind 3 an AnimatedView's fraction. The animator must yield Int
 * values for kinds 0, 1, 4 and others and Float values for kinds 2 and 3, or the cast throws.
 */
package app.ui4

import actioninfo.ActionInfoFragment
import actioninfo.ActionInfoFragment2
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import fade.FadeTarget
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity
import widget.AnimatedView

internal class AnimationUpdateHandler(
    private val target: Any,
    private val updateKind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (updateKind) {
            // A value of 128, for example, gives black at about half opacity.
            0 -> (target as ActionInfoActivity).binding.root.setBackgroundColor(
                Color.argb(animator.animatedValue as Int, 0, 0, 0),
            )

            1 -> {
                val view = target as View
                val params = view.layoutParams
                params.height = animator.animatedValue as Int
                // Assigning the params back is what makes the view lay out again at the new
                // height.
                view.layoutParams = params
            }

            2 -> {
                val fadeTarget = target as FadeTarget
                fadeTarget.view.alpha = animator.animatedValue as Float
            }

            3 -> {
                val animatedView = target as AnimatedView
                animatedView.fraction = animator.animatedValue as Float
                animatedView.invalidate(animatedView.anchorId)
            }

            4 -> (target as ActionInfoFragment).rootView.setBackgroundColor(
                Color.argb(animator.animatedValue as Int, 0, 0, 0),
            )

            else -> (target as ActionInfoFragment2).rootView.setBackgroundColor(
                Color.argb(animator.animatedValue as Int, 0, 0, 0),
            )
        }
    }
}
