/*
 * Draws its background scaled to the view's full height with the aspect ratio kept, centred
 * horizontally so that equal strips are cut from both sides; setBackground keeps the drawable for
 * onDraw.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import mathutils.MathUtils

class FixWidthView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var background: Drawable? = null

    override fun onDraw(canvas: Canvas) {
        background?.apply {
            val w = intrinsicWidth
            val h = intrinsicHeight
            if (h > 0) {
                var nWidth = MathUtils.round(height * w / h.toFloat())
                if (nWidth < width) nWidth = width
                // For example, a 1080x1920 view and a 720x1080 drawable give a width of 1280, a
                // padding of 100 and bounds from -100 to 1180.
                val padding = (nWidth - width) / 2
                this.setBounds(-padding, 0, nWidth - padding, height)
                draw(canvas)
            } else {
                super.onDraw(canvas)
            }
        }
    }

    override fun setBackground(background: Drawable?) {
        this.background = background
        super.setBackground(background)
    }
}
