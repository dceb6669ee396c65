/*
 * Reads the corner radius and half-height flag from the view's XML once, then gives the outline as
 * a rounded rectangle over the whole view. Both fields can be changed later, but the owning view
 * must call invalidateOutline before the change shows.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import app.startup.StyleableAttributes

/** The rounded outline DJRoundClipFrameLayout and DJRoundClipLinearLayout clip their children to. */
class RoundClipOutline(context: Context, attrs: AttributeSet?) : ViewOutlineProvider() {
    var cornerRadius: Float = 0f
    var halfHeight = false

    init {
        // Same attributes as DJRoundClipConstraintLayout: 3 all corners, 2 half-height corners.
        val ta = context.obtainStyledAttributes(attrs, StyleableAttributes.primaryAttrs)
        cornerRadius = ta.getDimension(3, 0f)
        halfHeight = ta.getBoolean(2, false)
        // The typed array is recycled as soon as both values have been read.
        ta.recycle()
    }

    override fun getOutline(view: View, outline: Outline) {
        // Half-height gives pill-shaped ends: a view 48 px tall gets radius 24 whatever
        // cornerRadius holds.
        val r = if (halfHeight) view.height / 2f else cornerRadius
        outline.setRoundRect(0, 0, view.width, view.height, r)
    }
}
