package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

/** The workout's progress bar split into one dash per exercise ([setTotalNum]): done, current and coming. */
class DashBgProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {
    var totalNum = 1
        private set
    private val gapPaint = Paint().apply { color = Color.WHITE }

    fun setTotalNum(total: Int) {
        totalNum = maxOf(1, total)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = width.toFloat() / totalNum
        for (i in 1 until totalNum) {
            val x = step * i
            canvas.drawRect(x - 2f, 0f, x + 2f, height.toFloat(), gapPaint)
        }
    }
}
