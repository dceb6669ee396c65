package androidx.lifecycle.process.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import timer.CountdownTask

/**
 * The rest page's count-down ring: [setSpeed] sets the length in seconds, [a] starts the sweep from the seconds
 * already gone to the end, and the end listener hears when it reaches the end. [w] is the running sweep.
 */
class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun interface OnCountdownEndListener {
        fun onCountdownEnd()
    }

    @JvmField var w: CountdownTask? = null
    private var totalSeconds = 30
    private var elapsed = 0f
    private var direction = 0
    private var endListener: OnCountdownEndListener? = null
    private var showDot = true
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f; color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 64f; color = Color.WHITE }

    /** Seconds left in the count-down. */
    val secondsLeft: Int get() = maxOf(0, totalSeconds - elapsed.toInt())

    fun setSpeed(seconds: Int) {
        totalSeconds = maxOf(0, seconds)
        invalidate()
    }

    fun setProgressDirection(direction: Int) {
        this.direction = direction
    }

    fun setOnCountdownEndListener(listener: OnCountdownEndListener?) {
        endListener = listener
    }

    fun setProgressLineWidth(width: Float) {
        ringPaint.strokeWidth = width
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
        ringPaint.color = color
    }

    fun setShowProgressDot(show: Boolean) {
        showDot = show
    }

    /** Runs the ring from [elapsedSeconds] to the end, one second per second (on the main thread's clock). */
    fun a(elapsedSeconds: Int) {
        w?.stop()
        w = null
        elapsed = elapsedSeconds.toFloat().coerceIn(0f, totalSeconds.toFloat())
        invalidate()
        if (elapsed >= totalSeconds) return
        val task = CountdownTask {
            elapsed += 1f
            invalidate()
            if (elapsed >= totalSeconds) {
                w = null
                endListener?.onCountdownEnd()
                false
            } else {
                true
            }
        }
        w = task
        task.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = ringPaint.strokeWidth
        val box = RectF(inset, inset, width - inset, height - inset)
        val share = if (totalSeconds == 0) 0f else elapsed / totalSeconds
        val sweep = 360f * (if (direction == 1) 1f - share else share)
        canvas.drawArc(box, -90f, sweep, false, ringPaint)
        canvas.drawText(secondsLeft.toString(), width / 2f, height / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }

    override fun onDetachedFromWindow() {
        w?.stop()
        w = null
        super.onDetachedFromWindow()
    }
}
