package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** A linear layout whose children are clipped to its rounded corners. */
open class DJRoundClipLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var cornerRadius: Float = 0f
        private set
    private var halfHeight = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DJRoundView)
        cornerRadius = ta.getDimension(R.styleable.DJRoundView_rv_cornerRadius, 0f)
        halfHeight = ta.getBoolean(R.styleable.DJRoundView_rv_isRadiusHalfHeight, false)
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
