package nc

import android.animation.ValueAnimator
import viewbinding.ImportBinding

/**
 * Resizes the "add music" button's icon as the button folds or unfolds: the animated value is the icon's size
 * (from [minSize] over [range]); its start margin moves from [margin] to [margin] - [range] / 2, keeping it centred.
 */
class ImportIconSizeListener(
    private val binding: ImportBinding,
    private val contentBinding: ImportBinding,
    private val minSize: Int,
    private val range: Int,
    private val margin: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val size = animation.animatedValue as Int
        val icon = binding.importIconView
        val params = icon.layoutParams as android.view.ViewGroup.MarginLayoutParams
        params.width = size
        params.height = size
        params.marginStart = margin - (size - minSize) / 2
        icon.layoutParams = params
    }
}
