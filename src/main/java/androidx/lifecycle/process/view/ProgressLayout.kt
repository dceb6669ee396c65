package androidx.lifecycle.process.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

/**
 * The exercise page's progress ring: with auto progress on, [start] moves it one step a second from the current
 * step to the maximum; [stop] holds it. [a] says whether it is moving.
 */
class ProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {
    @JvmField var a = false
    private var auto = false
    private var animator: ValueAnimator? = null

    fun setAutoProgress(auto: Boolean) {
        this.auto = auto
    }

    fun setMaxProgress(max: Int) {
        this.max = maxOf(0, max)
    }

    fun setCurrentProgress(progress: Int) {
        this.progress = progress.coerceIn(0, max)
    }

    fun start() {
        stop()
        a = true
        if (!auto || progress >= max) return
        animator = ValueAnimator.ofInt(progress, max).apply {
            duration = (max - progress) * 1000L
            interpolator = LinearInterpolator()
            addUpdateListener { setCurrentProgress(it.animatedValue as Int) }
            start()
        }
    }

    fun stop() {
        a = false
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
