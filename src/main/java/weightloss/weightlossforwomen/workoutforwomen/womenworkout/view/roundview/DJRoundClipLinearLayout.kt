package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import app.startup.StyleableAttributes

/** A linear layout whose children are clipped to its rounded corners. */
open class DJRoundClipLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var cornerRadius: Float = 0f
        private set
    private var halfHeight = false

    init {
        // Same attributes as DJRoundClipConstraintLayout: 3 all corners, 2 half-height corners.
        val ta = context.obtainStyledAttributes(attrs, StyleableAttributes.primaryAttrs)
        cornerRadius = ta.getDimension(3, 0f)
        halfHeight = ta.getBoolean(2, false)
        ta.recycle()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val r = if (halfHeight) view.height / 2f else cornerRadius
                outline.setRoundRect(0, 0, view.width, view.height, r)
            }
        }
        clipToOutline = true
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        halfHeight = false
        invalidateOutline()
    }

}
