package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Draws the rounded background of a DJRound* view: a solid colour or a left-to-right gradient, a
 * corner radius (or half the height), an optional stroke and a pressed colour.
 */
class RoundViewDelegate(private val view: View, context: Context, attrs: AttributeSet?) {
    private var backgroundColor: Int = 0
    private var backgroundPressColor: Int = 0
    private var cornerRadius: Float = 0f
    private var strokeWidth: Int = 0
    private var strokeColor: Int = 0
    var isRadiusHalfHeight: Boolean = false
    private var colors: IntArray? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DJRoundView)
        backgroundColor = ta.getColor(R.styleable.DJRoundView_rv_backgroundColor, 0)
        backgroundPressColor = ta.getColor(R.styleable.DJRoundView_rv_backgroundPressColor, 0)
        cornerRadius = ta.getDimension(R.styleable.DJRoundView_rv_cornerRadius, 0f)
        strokeWidth = ta.getDimensionPixelSize(R.styleable.DJRoundView_rv_strokeWidth, 0)
        strokeColor = ta.getColor(R.styleable.DJRoundView_rv_strokeColor, 0)
        isRadiusHalfHeight = ta.getBoolean(R.styleable.DJRoundView_rv_isRadiusHalfHeight, false)
        if (ta.hasValue(R.styleable.DJRoundView_rv_startColor) && ta.hasValue(R.styleable.DJRoundView_rv_endColor)) {
            colors = intArrayOf(
                ta.getColor(R.styleable.DJRoundView_rv_startColor, 0),
                ta.getColor(R.styleable.DJRoundView_rv_endColor, 0)
            )
        }
        ta.recycle()
    }

    /** Gradient colours, left to right; they replace the solid background colour. */
    fun setColors(colors: IntArray?) {
        this.colors = colors
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
        colors = null
    }

    private fun drawable(color: Int, gradient: IntArray?): GradientDrawable {
        val d = GradientDrawable()
        if (gradient != null && gradient.size >= 2) {
            d.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            d.colors = gradient
        } else {
            d.setColor(color)
        }
        d.cornerRadius = if (isRadiusHalfHeight) view.height / 2f else cornerRadius
        if (strokeWidth > 0) d.setStroke(strokeWidth, ColorStateList.valueOf(strokeColor))
        return d
    }

    /** Applies the current values to the view's background. */
    fun updateBackground() {
        val normal = drawable(backgroundColor, colors)
        if (backgroundPressColor != 0) {
            val states = StateListDrawable()
            states.addState(intArrayOf(android.R.attr.state_pressed), drawable(backgroundPressColor, null))
            states.addState(intArrayOf(), normal)
            view.background = states
        } else {
            view.background = normal
        }
    }
}
