/*
 * Holds the shared flags and state flow for the music DJ panel, and runs the paired 300 ms
 * animations that expand or collapse the import view. animateImportView starts one animator for
 * the icon size and a second for the view width. The width animator's per-frame listener calls
 * back into updateImportLayout to set the corner radii. CollapseAnimatorListener later clears
 * animating and sets the flow back to Collapse.
 */
package nc

import android.animation.ValueAnimator
import android.content.Context
import app.media.music.view.MusicDJRoundClipConstraintLayout
import kotlinx.coroutines.flow.MutableStateFlow
import viewbinding.ImportBinding
import app.music.animation.ViewVisibilityListener
import app.support.helpers.CommonUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

object MusicDJAnimations {
    @JvmField
    var importing = false

    @JvmField
    var animating = false

    @JvmField
    val stateFlow = MutableStateFlow(AnimationState.Collapse)

    /**
     * Refers to the same flow object as stateFlow, so writes through either are seen by collectors
     * of both.
     */
    @JvmField
    val state = stateFlow

    fun updateImportLayout(i: Int, binding: ImportBinding) {
        val layout = binding.importMusicView
        layout.setRadii(i.toFloat())
    }

    /**
     * expanding = true grows the icon from dp_20 to dp_36 but shrinks the width from the full
     * width to dp_60; false reverses both.
     */
    fun animateImportView(context: Context, binding: ImportBinding, expanding: Boolean) {
        if (!expanding) {
            // Only on collapse does the hint fade in. The 300 ms start delay makes the fade begin
            // as the 300 ms size and width animations finish.
            binding.importHint.animate().alpha(1.0f).setDuration(100L).setStartDelay(300L)
                .setListener(ViewVisibilityListener(2, binding)).start()
        }
        val dp20 = context.getResources().getDimensionPixelSize(R.dimen.dp_20)
        val dp36 = context.getResources().getDimensionPixelSize(R.dimen.dp_36)
        val dp25 = context.getResources().getDimensionPixelSize(R.dimen.dp_25)
        val delta = dp36 - dp20
        val animator = if (expanding) ValueAnimator.ofInt(dp20, dp36)
        else ValueAnimator.ofInt(dp36, dp20)
        animator.setDuration(300L)
        animator.addUpdateListener(ImportIconSizeListener(binding, binding, dp20, delta, dp25))
        animator.start()
        val startWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_60)
        val dp48 = context.getResources().getDimensionPixelSize(R.dimen.dp_48)
        // Full width is the screen width less dp_48. For example, a 1080 px screen with dp_48 =
        // 144 px and dp_60 = 180 px gives 936 px, and a widthSpan of 756 px.
        val screenWidth = CommonUtils.getScreenWidth(context) - dp48
        val maxMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_60)
        val startMarginEnd = context.getResources().getDimensionPixelSize(R.dimen.dp_16)
        val marginBase = context.getResources().getDimensionPixelSize(R.dimen.dp_24)
        val marginOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_13)
        val widthSpan = screenWidth - startWidth
        // These spans are the steps the listener scales by the width ratio: the radius moves
        // between dp_16 and dp_60, and the end margin between dp_13 and dp_24.
        val marginSpan = maxMargin - startMarginEnd
        val marginScaleSpan = marginBase - marginOffset
        val view = binding.importMusicView
        if (view.getWidth() <= 0) {
            CommonUtils.getScreenWidth(context)
        } else {
            view.getWidth()
        }
        val animator2 = if (expanding) ValueAnimator.ofInt(screenWidth, startWidth)
        else ValueAnimator.ofInt(startWidth, screenWidth)
        animator2.setDuration(300L)
        animator2.addUpdateListener(
            MarginAnimationUpdateListener(
                binding, expanding, startMarginEnd, marginSpan, startWidth, widthSpan,
                binding, maxMargin, marginBase, marginScaleSpan, marginOffset
            )
        )
        animator2.start()
    }
}
