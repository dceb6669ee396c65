/*
 * Drives two DJ layouts from one animated width. Each frame the first layout takes the value as
 * its width and derives its height and end margin from it, while the second gets a value from the
 * same progress fraction through applyHalfRound; rtl selects mirrored formulas.
 */
package app.music.animation

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.media.music.view.MusicDJRoundClipConstraintLayout
import util.MathUtils
import viewbinding.ImportBinding

/**
 * Resizes the first binding's DJ layout and moves its end margin, then applies a matching
 * value to the second binding's DJ layout.
 */
class DjLayoutUpdateListener(
    private val binding: ImportBinding,
    private val rtl: Boolean,
    private val marginStart: Int,
    private val baseWidth: Int,
    private val startWidth: Int,
    private val widthRange: Int,
    private val controller: ImportController,
    private val secondBinding: ImportBinding,
    private val endX: Int,
    private val baseHeight: Int,
    private val heightFactor: Int,
    private val maxWidth: Int,
    private val maxMarginEnd: Int,
    private val marginRange: Int,
    private val marginOffset: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int

        // Width follows the animated value; height and end margin are derived from it.
        val djView = binding.djLayout
        val layoutParams = djView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = value
        // Integer math: baseHeight 120, maxWidth 300, value 200, heightFactor 40, widthRange 100
        // gives 120 - 4000/100 = 80; a zero widthRange throws here.
        val newHeight = baseHeight - ((maxWidth - value) * heightFactor) / widthRange
        layoutParams.height = newHeight
        if (rtl) {
            // With f = (value - startWidth) / widthRange, the margin runs from maxMarginEnd -
            // marginRange at f = 0 to maxMarginEnd at f = 1.
            val rightMargin = maxMarginEnd - (1 - (value - startWidth).toFloat() / widthRange) * marginRange
            layoutParams.marginEnd = rightMargin.toInt()
        } else {
            val rightMargin = (value - startWidth).toFloat() / widthRange * marginRange + marginOffset
            layoutParams.marginEnd = rightMargin.toInt()
        }
        // Reassigning the params is what requests a new layout.
        djView.layoutParams = layoutParams

        // Apply the interpolated value to the second binding's DJ layout.
        val secondaryView = secondBinding.djLayout
        if (rtl) {
            // Falls from baseWidth + marginStart at f = 0 to marginStart at f = 1.
            val leftMargin = (1 - (value - startWidth).toFloat() / widthRange) * baseWidth + marginStart
            MusicDJRoundClipConstraintLayout.applyHalfRound(
                secondaryView, MathUtils.roundToInt(leftMargin), 16
            )
        } else {
            val leftMargin = endX - (value - startWidth).toFloat() / widthRange * baseWidth
            MusicDJRoundClipConstraintLayout.applyHalfRound(
                secondaryView, MathUtils.roundToInt(leftMargin), 16
            )
        }
    }
}
