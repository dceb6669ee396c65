/*
 * Clips its children to a rounded rectangle by installing a RoundClipOutline, which reads the
 * radius from XML, as its outline provider. setCornerRadius switches to a fixed radius, turns off
 * half-height mode and asks for the outline again; the companion offers the same call statically.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame layout whose children are clipped to its rounded corners. */
open class DJRoundClipFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val roundOutline = RoundClipOutline(context, attrs)
    val cornerRadius: Float get() = roundOutline.cornerRadius

    init {
        outlineProvider = roundOutline
        clipToOutline = true
    }

    fun setCornerRadius(radius: Float) {
        roundOutline.cornerRadius = radius
        roundOutline.halfHeight = false
        invalidateOutline()
    }

    companion object {
        @JvmStatic
        fun setCornerRadius(view: DJRoundClipFrameLayout, radius: Float) = view.setCornerRadius(radius)
    }
}
