/*
 * Draws a filled triangle inside the padding, with its top edge spanning the full width and its
 * point at the bottom centre. setBackgroundColor is redirected to the paint, so it never sets a
 * background drawable, and triangleColor reads the same colour back.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A small triangle pointing down (the calendar's month spinner and its date markers). Its "background colour" is
 * the triangle's fill: the view's corners stay clear.
 */
class TriangleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }
    private val path = Path()

    val triangleColor: Int
        get() = paint.color

    override fun setBackgroundColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Nothing is drawn when the padding leaves no room.
        if (right <= left || bottom <= top) return
        // One path object is reused on every draw, so it is reset first.
        path.reset()
        path.moveTo(left, top)
        path.lineTo(right, top)
        path.lineTo((left + right) / 2f, bottom)
        path.close()
        canvas.drawPath(path, paint)
    }
}
