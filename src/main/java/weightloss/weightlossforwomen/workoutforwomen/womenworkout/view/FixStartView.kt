/*
 * Draws its background scaled to the view's full width with the drawable's aspect ratio kept, so
 * surplus height is cut off at the bottom; setBackground keeps the drawable for onDraw.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import mathutils.MathUtils

class FixStartView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var background: Drawable? = null

    override fun onDraw(canvas: Canvas) {
        background?.apply {
            val w = intrinsicWidth
            val h = intrinsicHeight
            if (w > 0) {
                //顶边对齐，按宽度等比计算高度
                var fixHeight = MathUtils.round(width * h / w.toFloat())
                // The height is never less than the view's: a 1080-wide view and a 360x640
                // drawable give 1920, and a 2000-tall view raises that to 2000.
                if (fixHeight < height) fixHeight = height
                this.setBounds(0, 0, width, fixHeight)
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
