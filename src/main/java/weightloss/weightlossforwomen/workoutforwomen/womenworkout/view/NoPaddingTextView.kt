/*
 * Text view that measures itself to the tight pixel bounds of its text and draws the glyphs flush
 * with its top-left corner, removing font padding.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class NoPaddingTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private val textBounds = Rect()

    // Size the view to the exact bounds of the text, without font padding
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        setMeasuredDimension(textBounds.width(), textBounds.height())
    }

    override fun onDraw(canvas: Canvas) {
        // Text bounds are relative to the baseline, so top is negative; drawing at -left, -top
        // moves the box to the origin, for example top = -30 puts the baseline at y = 30.
        canvas.drawText(text.toString(),
            -textBounds.left.toFloat(),
            -textBounds.top.toFloat(),
            paint.apply {
                color = currentTextColor
            })
    }
}
