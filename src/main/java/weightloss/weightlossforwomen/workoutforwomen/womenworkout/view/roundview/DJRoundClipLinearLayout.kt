/*
 * Gives a linear layout the same child clipping as DJRoundClipFrameLayout, through a
 * RoundClipOutline built from the XML attributes.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A linear layout whose children are clipped to its rounded corners. */
open class DJRoundClipLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val roundOutline = RoundClipOutline(context, attrs)
    val cornerRadius: Float get() = roundOutline.cornerRadius

    init {
        outlineProvider = roundOutline
        clipToOutline = true
    }

    fun setCornerRadius(radius: Float) {
        roundOutline.cornerRadius = radius
        // Half-height mode would override any radius, so it is turned off.
        roundOutline.halfHeight = false
        // The outline is read again only after it is invalidated, so without this call the new
        // radius would not show.
        invalidateOutline()
    }

}
