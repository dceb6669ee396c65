/*
 * Animates a MusicPlayView's height frame by frame from an Int ValueAnimator and toggles its
 * visibility at the ends. Modes 1 and 2 show the view once the height reaches 1 or more; mode 0
 * and any unknown mode hide it once the height falls to 0 or below.
 */
package app.music.animation

import android.animation.ValueAnimator
import android.view.View
import app.media.music.view.MusicPlayView

class PlayViewVisibilityListener(
    private val musicPlayView: MusicPlayView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            MODE_HIDE_PLAY_VIEW -> {
                // The existing params are mutated and reassigned so the new height triggers a
                // layout pass.
                musicPlayView.layoutParams = musicPlayView.layoutParams.apply {
                    height = animation.animatedValue as Int
                }
                // The Int value is compared with 0.01, so this holds only at 0 or below; the
                // visibility check avoids resetting it every frame.
                if (musicPlayView.visibility == View.VISIBLE && animation.animatedValue as Int <= 0.01) {
                    musicPlayView.visibility = View.GONE
                }
            }

            MODE_SHOW_PLAY_VIEW -> {
                musicPlayView.layoutParams = musicPlayView.layoutParams.apply {
                    height = animation.animatedValue as Int
                }
                // Holds for any height of 1 or more.
                if (musicPlayView.visibility != View.VISIBLE && animation.animatedValue as Int >= 0.01) {
                    musicPlayView.visibility = View.VISIBLE
                }
            }

            MODE_SHOW_WITH_DELAY -> {
                musicPlayView.layoutParams = musicPlayView.layoutParams.apply {
                    height = animation.animatedValue as Int
                }
                if (musicPlayView.visibility != View.VISIBLE && animation.animatedValue as Int >= 0.01) {
                    musicPlayView.visibility = View.VISIBLE
                }
            }

            else -> {
                musicPlayView.layoutParams = musicPlayView.layoutParams.apply {
                    height = animation.animatedValue as Int
                }
                if (musicPlayView.visibility == View.VISIBLE && animation.animatedValue as Int <= 0.01) {
                    musicPlayView.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val MODE_HIDE_PLAY_VIEW: Int = 0
        const val MODE_SHOW_PLAY_VIEW: Int = 1
        const val MODE_SHOW_WITH_DELAY: Int = 2
    }
}
