/*
 * Animator listener that acts only when an animation ends; kind chooses the follow-up and target
 * is the object it works on. The follow-ups are completing a rotation, hiding a view, restoring
 * wrap-content height, clearing an import flag and expanding the music player. Android calls
 * onAnimationEnd after onAnimationCancel, so a cancelled animation triggers the same follow-up.
 */
package app.feedback

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.binding.BindingHolder
import app.media.music.view.MusicPlayView
import app.music.animation.ImportController
import nc.AnimationState
import nc.MusicDJAnimations
import com.bumptech.glide.c_2

class MultiAnimatorListener(val target: Any, val kind: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // No action needed for start
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            // ==========================================================
            // Finish the rotation to a full turn
            // ==========================================================
            0 -> (target as ImageView).let {
                // Tops the rotation up to a full turn at the speed of a one-second turn. The
                // duration is the remaining fraction times 1000 ms, so a rotation of 270 gives 250
                // ms. No animator starts when the rotation is already exactly 360. The new
                // animator has no listener attached, so it does not chain again.
                val c = it.rotation
                if (c != 360F) {
                    val animator = ObjectAnimator.ofFloat(it, c_2.o("", ""), c, 360F)
                    animator.interpolator = LinearInterpolator()
                    animator.duration = ((360 - c) / 360f * 1000).toLong()
                    animator.start()
                }
            }
            // ==========================================================
            // Hide the view
            // ==========================================================
            1 -> (target as View).setVisibility(View.GONE)
            // ==========================================================
            // Restore wrap_content height
            // ==========================================================
            2 -> (target as BindingHolder).view.let {
                val layoutParams = it.layoutParams
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The params must be reassigned for the
                // view to pick up the new height.
                layoutParams.height = -2
                it.layoutParams = layoutParams
            }
            // ==========================================================
            // Clear the running flag
            // ==========================================================
            3 -> (target as ImportController).enabled = false
            // ==========================================================
            // Expand the music player
            // ==========================================================
            else -> {
                // The importing flag is cleared and the height reset before Expand is published.
                // Collectors reacting to Expand therefore find importing already false and the
                // view back at wrap-content.
                MusicDJAnimations.importing = false
                (target as MusicPlayView).let {
                    val layoutParams = it.layoutParams
                    layoutParams.height = -2
                    it.layoutParams = layoutParams
                }
                MusicDJAnimations.stateFlow.value = AnimationState.Expand
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // No action needed for cancel
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No action needed for repeat
    }
}
