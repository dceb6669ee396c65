package app.music.animation

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.media.music.view.MusicDJRoundClipConstraintLayout
import viewbinding.ImportBinding

/**
 * Resizes the cover view to a square of the animated size and applies the same value
 * to the second binding's DJ layout.
 */
class CoverSizeUpdateListener(
    private val binding: ImportBinding,
    private val controller: ImportController,
    private val secondBinding: ImportBinding
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val coverView = binding.coverView
        val layoutParams = coverView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = value
        layoutParams.width = value
        coverView.layoutParams = layoutParams
        MusicDJRoundClipConstraintLayout.applyHalfRound(secondBinding.djLayout, value, 16)
    }
}
