/*
 * Clips an image view to a rounded rectangle whose corner radii come from XML attributes or from
 * half the view height. The constructor reads the radii into the corner fields and fills an
 * eight-slot array that both draw passes use. Each draw pass clips the canvas to that rounded
 * rectangle, delegates to the superclass, then restores the canvas. In half-round mode, layout
 * replaces every radius with half the height and asks for a redraw.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.startup.StyleableAttributes

class DJRoundImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    private val path = Path()
    private val rect = RectF()
    /**
     * Holds x and y radius pairs in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private val cornerRadii = FloatArray(8)

    var cornerRadius = 0f
        private set
    var topLeftRadius = 0f
        private set
    var topRightRadius = 0f
        private set
    var bottomLeftRadius = 0f
        private set
    var bottomRightRadius = 0f
        private set

    var halfRoundCorner = false
        set(value) {
            field = value
            // Half-round radii depend on height, so a new layout pass is needed for onLayout to
            // recompute them.
            requestLayout()
        }

    init {
        attrs?.let { attributeSet ->
            val typedArray =
                context.obtainStyledAttributes(attributeSet, StyleableAttributes.tertiaryAttrs)

            cornerRadius =
                typedArray.getDimension(3, 0f)

            halfRoundCorner =
                typedArray.getBoolean(
                    2,
                    false
                )

            topLeftRadius =
                typedArray.getDimension(4, 0f)

            topRightRadius =
                typedArray.getDimension(5, 0f)

            // Both bottom corners read the same attribute index.
            bottomLeftRadius =
                typedArray.getDimension(1, 0f)

            bottomRightRadius =
                typedArray.getDimension(1, 0f)

            // Without this call the array stays all zero and the clip has square corners; with
            // null attrs that is what happens.
            updateCornerRadii()

            typedArray.recycle()
        }
    }

    // Per-corner radii win over the uniform corner radius when any of them is set.
    fun updateCornerRadii() {
        // Example: topLeft 8 and the rest 0 gives only a rounded top-left corner, and cornerRadius
        // is ignored.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = topLeftRadius
            cornerRadii[1] = topLeftRadius
            cornerRadii[2] = topRightRadius
            cornerRadii[3] = topRightRadius
            cornerRadii[4] = bottomRightRadius
            cornerRadii[5] = bottomRightRadius
            cornerRadii[6] = bottomLeftRadius
            cornerRadii[7] = bottomLeftRadius
        } else {
            for (i in cornerRadii.indices) {
                cornerRadii[i] = cornerRadius
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // Restoring to this count keeps the clip from leaking into later drawing on the same
        // canvas.
        val save = canvas.save()
        path.reset()
        rect.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }

    public override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        path.reset()
        rect.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Half-round mode: a uniform radius of half the view height.
        if (halfRoundCorner) {
            // Example: height 100 gives radius 50 at every corner; the per-corner values are
            // zeroed so updateCornerRadii takes the uniform branch.
            cornerRadius = height / 2f
            topLeftRadius = 0f
            topRightRadius = 0f
            bottomLeftRadius = 0f
            bottomRightRadius = 0f
            updateCornerRadii()
            // Redraws with the new radii, since layout alone does not repaint.
            postInvalidate()
        }
    }
}
