/*
 * Clips its own drawing to a rounded rectangle, and clips each child's drawing as well when no
 * background is set. The shape comes from eight radii. Radii are read from XML at construction or
 * passed to setRadii. updateRadii turns the five radius fields into the radii array, and
 * clipAndInvoke feeds that array to Path.addRoundRect on every draw. With halfRoundCorner on, each
 * layout pass replaces the radii with half the height, giving pill-shaped ends.
 */
package app.media.music.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MusicDJRoundClipConstraintLayout(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    private val path = Path()
    private val rect = RectF()

    /**
     * This uniform radius applies only when all four per-corner radii are zero or less. The
     * setters are private, so setRadii is the way to change the radii from outside.
     */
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

    /**
     * The setter requests a layout because the half-round radii are computed in onLayout from the
     * current height.
     */
    var halfRoundCorner = false
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Holds x/y pairs in the order top-left, top-right, bottom-right, bottom-left, which is the
     * layout Path.addRoundRect expects.
     */
    private val radii: FloatArray = FloatArray(8)

    init {
        // With no attrs every radius stays zero, so the clip is a plain rectangle until setRadii
        // is called.
        attrs?.let { attrs ->
            context.obtainStyledAttributes(attrs, R.styleable.MusicDJRoundClipConstraintLayout).apply {
                cornerRadius = getDimension(3, 0f)
                halfRoundCorner = getBoolean(2, false)
                topLeftRadius = getDimension(4, 0f)
                topRightRadius = getDimension(5, 0f)
                bottomLeftRadius = getDimension(0, 0f)
                bottomRightRadius = getDimension(1, 0f)
                // Runs only after all five dimensions are read, because it decides between
                // per-corner and uniform radii from them.
                updateRadii()
                recycle()
            }
        }
    }

    override fun draw(canvas: Canvas) {
        clipAndInvoke(canvas) { super.draw(canvas) }
    }

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        // A ViewGroup with no background normally skips draw and goes straight to dispatching its
        // children, so each child is clipped here instead. With a background, draw already wraps
        // the children in the clip, and clipping them again is skipped.
        return if (background == null) clipAndInvoke(canvas) { super.drawChild(canvas, child, drawingTime) }
        else super.drawChild(canvas, child, drawingTime)
    }

    // The parent's drawChild, for the compiled clip lambda (music.listeners.DjClipDrawLambda).
    private fun superDrawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean =
        super.drawChild(canvas, child, drawingTime)

    /**
     * Static entry point that lets code outside the class reach the superclass drawChild through a
     * given layout instance.
     */
    companion object {
        @JvmStatic
        fun superDrawChild(layout: MusicDJRoundClipConstraintLayout, canvas: Canvas, child: View?, drawingTime: Long): Boolean =
            layout.superDrawChild(canvas, child, drawingTime)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (halfRoundCorner) {
            // Example: a height of 120 px gives 60 px on every corner, so the short sides become
            // semicircles. The per-corner arguments default to zero, so the uniform radius is the
            // one used.
            setRadii(height / 2f)
        }
    }

    // Clips the canvas to the rounded rectangle while the given drawing runs.
    fun <T> clipAndInvoke(canvas: Canvas, function: () -> T): T {
        // The clip rectangle spans the canvas size. restoreToCount pops back to the saved state so
        // the clip does not carry into later drawing by the parent.
        val save = canvas.save()
        path.reset()
        rect.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        path.addRoundRect(
            rect, radii, Path.Direction.CW
        )
        canvas.clipPath(path)
        val result = function()
        canvas.restoreToCount(save)
        return result
    }

    // Per-corner radii take precedence over the uniform corner radius.
    fun updateRadii() {
        // Example: topLeft 16 with the other corners at 0 gives radii [16,16,0,0,0,0,0,0], and any
        // cornerRadius is ignored.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            radii[0] = topLeftRadius
            radii[1] = topLeftRadius
            radii[2] = topRightRadius
            radii[3] = topRightRadius
            radii[4] = bottomRightRadius
            radii[5] = bottomRightRadius
            radii[6] = bottomLeftRadius
            radii[7] = bottomLeftRadius
        } else {
            radii[0] = cornerRadius
            radii[1] = cornerRadius
            radii[2] = cornerRadius
            radii[3] = cornerRadius
            radii[4] = cornerRadius
            radii[5] = cornerRadius
            radii[6] = cornerRadius
            radii[7] = cornerRadius
        }
    }

    /**
     * Omitted corner values default to zero, so setRadii(r) yields a uniform radius r.
     * postInvalidate lets this be called from a background thread.
     */
    fun setRadii(
        corner: Float, topLeft: Float = 0f,
        topRight: Float = 0f, bottomLeft: Float = 0f,
        bottomRight: Float = 0f
    ) {
        cornerRadius = corner
        topLeftRadius = topLeft
        topRightRadius = topRight
        bottomLeftRadius = bottomLeft
        bottomRightRadius = bottomRight
        updateRadii()
        postInvalidate()
    }
}
