package app.ui4

import android.animation.ValueAnimator
import android.view.View
import display.DisplayUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

/**
 * The info screen's layout steps: kind 1 brings the screen in (the backdrop darkens, the panel slides up from
 * below the screen); kind 0, after the content changed, shortens the pages when the description would keep less
 * than 25dp above the buttons.
 */
class ActionInfoEntryAnim(val kind: Int, private val activity: ActionInfoActivity) : Runnable {
    override fun run() {
        val binding = activity.binding
        if (kind == 1) {
            val backdrop = binding.root.background?.mutate()
            ValueAnimator.ofInt(0, 127).apply {
                duration = 300
                addUpdateListener { backdrop?.alpha = it.animatedValue as Int }
            }.start()
            val panel = binding.panelTwo
            panel.visibility = View.VISIBLE
            panel.translationY = DisplayUtils.getScreenHeight(activity).toFloat()
            panel.animate().translationY(0f).setDuration(300).start()
            return
        }
        val minGap = activity.resources.getDimensionPixelSize(R.dimen.dp_25)
        val gap = binding.infoLayout.top - binding.scrollContainer.top
        if (gap in 1 until minGap) {
            val params = binding.pager.layoutParams
            params.height = (binding.pager.height - (minGap - gap)).coerceAtLeast(0)
            binding.pager.layoutParams = params
        }
    }
}
