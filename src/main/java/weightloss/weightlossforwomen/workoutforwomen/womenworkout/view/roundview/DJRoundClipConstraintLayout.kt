/*
 * A ConstraintLayout that clips its own drawing and its children's to a rounded rectangle the size
 * of the canvas. init reads the radii once from StyleableAttributes.primaryAttrs, and updateRadii
 * packs them into the eight-entry cornerRadii array that draw and drawChild pass to
 * Path.addRoundRect. In half-round mode, onLayout replaces them after every layout with one radius
 * of half the height. draw clips the whole view, background included, while drawChild adds a clip
 * for each child only when no background is set.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.startup.StyleableAttributes

class DJRoundClipConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    var cornerRadius = 0f
        private set
    /**
     * Setting this requests a layout, because the half-height radius is only worked out in
     * onLayout.
     */
    var halfRoundCorner = false
        set(halfRoundCorner) {
            field = halfRoundCorner
            requestLayout()
        }
    var topLeftRadius = 0f
        private set
    var topRightRadius = 0f
        private set
    var bottomRightRadius = 0f
        private set
    var bottomLeftRadius = 0f
        private set
    private val clipPath = Path()
    private val clipRect = RectF()
    /**
     * Holds x/y radius pairs in the addRoundRect order top-left, top-right, bottom-right,
     * bottom-left; each corner gets the same x and y, so the corners are circular arcs.
     */
    private val cornerRadii = FloatArray(8)

    // Per-corner radii win; the uniform corner radius is used only when none of them is set.
    fun updateRadii() {
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = topLeftRadius
            cornerRadii[1] = topLeftRadius
            cornerRadii[3] = topRightRadius
            cornerRadii[2] = topRightRadius
            cornerRadii[5] = bottomRightRadius
            cornerRadii[4] = bottomRightRadius
            cornerRadii[7] = bottomLeftRadius
            cornerRadii[6] = bottomLeftRadius
        } else {
            cornerRadii[0] = cornerRadius
            cornerRadii[1] = cornerRadius
            cornerRadii[2] = cornerRadius
            cornerRadii[3] = cornerRadius
            cornerRadii[4] = cornerRadius
            cornerRadii[5] = cornerRadius
            cornerRadii[6] = cornerRadius
            cornerRadii[7] = cornerRadius
        }
    }

    override fun draw(canvas: Canvas) {
        val x = canvas.save()
        clipPath.reset()
        // Uses the indexed-set operator, the same as set(0, 0, width, height) on the canvas size.
        clipRect[0f, 0f, canvas.width.toFloat()] = canvas.height.toFloat()
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW)
        canvas.clipPath(clipPath)
        super.draw(canvas)
        // Restoring to the saved count removes the clip, so drawing that comes after this view is
        // not cut off.
        canvas.restoreToCount(x)
    }

    public override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        val b: Boolean
        // With no background, draw's clip may not cover the children, so each child gets the same
        // rounded clip here.
        if (background == null) {
            val x = canvas.save()
            clipPath.reset()
            clipRect[0f, 0f, canvas.width.toFloat()] = canvas.height.toFloat()
            clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW)
            canvas.clipPath(clipPath)
            b = super.drawChild(canvas, child, drawingTime)
            canvas.restoreToCount(x)
        } else {
            b = super.drawChild(canvas, child, drawingTime)
        }
        return b
    }

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, StyleableAttributes.primaryAttrs)
            cornerRadius = ta.getDimension(3, 0f)
            halfRoundCorner = ta.getBoolean(2, false)
            topLeftRadius = ta.getDimension(4, 0f)
            topRightRadius = ta.getDimension(5, 0f)
            bottomRightRadius = ta.getDimension(1, 0f)
            bottomLeftRadius = ta.getDimension(1, 0f)
            // The setters do not touch cornerRadii, so it must be rebuilt once every radius is
            // read; without attrs it stays all zero and nothing is rounded.
            updateRadii()
            ta.recycle()
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (halfRoundCorner) {
            // A height of 48 px gives a radius of 24 px, so the ends become full semicircles; the
            // per-corner radii are zeroed so that updateRadii uses this uniform value.
            cornerRadius = height / 2f
            topLeftRadius = 0f
            topRightRadius = 0f
            bottomRightRadius = 0f
            bottomLeftRadius = 0f
            updateRadii()
            // The radii changed after the last draw, so a redraw is posted to apply the new clip.
            postInvalidate()
        }
    }
}
