/*
 * On each animation frame, sets the import view's width to the animated value. It then derives the
 * view's end margin and corner radius from how far that width has moved across widthRange. The
 * expanding and collapsing branches use complementary ratios, so each value follows the width in
 * the same way in both directions.
 */
package nc

import android.animation.ValueAnimator
import android.view.ViewGroup
import viewbinding.ImportBinding
import kotlin.math.roundToInt

class MarginAnimationUpdateListener(
    val binding: ImportBinding,
    val expanding: Boolean,
    val startMarginEnd: Int,
    val marginStep: Int,
    val startWidth: Int,
    val widthRange: Int,
    val contentBinding: ImportBinding,
    val maxMargin: Int,
    val marginBase: Int,
    val marginScale: Int,
    val marginOffset: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val width = animator.animatedValue as Int
        val view = binding.importMusicView
        val params = view.layoutParams
        val marginParams = params as ViewGroup.MarginLayoutParams
        marginParams.width = width
        if (expanding) {
            // With the arguments MusicDJAnimations passes (marginScale = marginBase -
            // marginOffset), both branches give marginOffset at startWidth and marginBase at
            // startWidth + widthRange. The result is truncated, not rounded.
            val ratio = 1.0f - (width - startWidth).toFloat() / widthRange
            marginParams.marginEnd = (marginBase - ratio * marginScale).toInt()
        } else {
            val ratio = (width - startWidth).toFloat() / widthRange
            marginParams.marginEnd = (ratio * marginScale + marginOffset).toInt()
        }
        view.layoutParams = marginParams
        if (expanding) {
            val ratio = 1.0f - (width - startWidth).toFloat() / widthRange
            // With marginStep = maxMargin - startMarginEnd, both branches give a radius of
            // maxMargin at startWidth and startMarginEnd at full width. The result is rounded to
            // the nearest int.
            MusicDJAnimations.updateImportLayout(
                (ratio * marginStep + startMarginEnd).roundToInt(),
                contentBinding
            )
        } else {
            val ratio = (width - startWidth).toFloat() / widthRange
            MusicDJAnimations.updateImportLayout(
                (maxMargin - ratio * marginStep).roundToInt(),
                contentBinding
            )
        }
    }
}
