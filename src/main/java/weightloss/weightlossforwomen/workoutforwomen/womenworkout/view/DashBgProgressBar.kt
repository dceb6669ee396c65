/*
 * Draws totalNum rounded dashes evenly across the bar as a background, then lets ProgressBar draw
 * its own content on top. The dash colour, gap and corner radius are read from styled attributes
 * in init. Nothing is drawn until totalNum is positive and the view has a size.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import app.startup.StyleableAttributes
import app.support.helpers.CommonUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class DashBgProgressBar (
context: Context, attrs: AttributeSet?
) : ProgressBar(context, attrs) {
    private val paint: Paint = Paint()
    private val bounds = RectF()
    var totalNum = 0
    private var dashGap = CommonUtils.dpToPx(context, 3f)

    private val dashRadius: Float
    init {
        setBackgroundResource(R.color.transparent)
        // Indexes 0, 1 and 2 of StyleableAttributes.dashBgProgressBar supply the corner radius,
        // dash colour and gap.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.dashBgProgressBar)
        paint.color = typedArray.getColor(
            1,
            0xDBDBDB
        )
        dashGap = typedArray.getDimensionPixelSize(2, CommonUtils.dpToPx(context, 3f))
        dashRadius = typedArray.getDimensionPixelSize(0, 0).toFloat()
        typedArray.recycle()

        // Sample values so the layout preview shows 15 dashes with some progress.
        if (isInEditMode) {
            totalNum = 15
            max = 1500
            progress = 100
            secondaryProgress = 135
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (totalNum <= 0 || width <= 0 || height <= 0) {
            return
        }
        canvas.save()
        bounds.set(0f, 0f, 0f, 0f)
        // Reserves one gap per dash and splits the rest evenly. For example, width 300, gap 6 and
        // 10 dashes give (300 - 60) / 10 = 24.
        val dashWidth = (width - dashGap * totalNum).toFloat() / totalNum
        for (i in 0 until totalNum) {
            val left: Float
            val right: Float
            // The first dash starts at 0 and spans dashWidth + dashGap. Dash i starts at dashGap +
            // i * (dashGap + dashWidth), so with the numbers above dash 1 covers 36..60.
            if( i == 0){
                right = dashWidth + dashGap
                left = 0f
            }
            else {
                left = dashGap + i*dashGap +  i*dashWidth
                right = left+dashWidth
            }
            bounds.set(left, 0f, right, height.toFloat())
            canvas.drawRoundRect(bounds, dashRadius, dashRadius, paint)
        }
        canvas.restore()
        // Called after the dashes so the progress drawing lands above them.
        super.onDraw(canvas)
    }
}
