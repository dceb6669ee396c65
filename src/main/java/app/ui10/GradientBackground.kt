package app.ui10

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import app.startup.StyleableAttributes
import app.view.LayoutListeners

class GradientBackground(
    val view: View,
    attrs: AttributeSet?
) {

    var solidColor = 0
        private set
    var initialized = false

    var colors = IntArray(0)                 // gradient colors
    val orientation = GradientDrawable.Orientation.LEFT_RIGHT  // gradient direction
    var rippleColor = Color.WHITE    // ripple effect color
    val cornerRadii = FloatArray(8)         // for per-corner radius
    val gradientDrawable = GradientDrawable() // base drawable

    var gradientEnabled = false             // enable ripple
    var rippleOnContent = false             // use the drawable as ripple mask only

    var cornerRadius = 0f                   // uniform corner radius
    var strokeWidth = 0
    var strokeColor = 0

    var pillShape = false                   // full rounded corners (pill)

    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomLeftRadius = 0f
    var bottomRightRadius = 0f

    init {
        initialized = true

        if (attrs != null) {
            initialized = false

            // read custom XML attributes
            view.context.obtainStyledAttributes(attrs, StyleableAttributes.cardAttrs).apply {

                // start & end gradient colors
                val start = getColor(9, 0)
                val end = getColor(4, 0)
                if (start != 0 && end != 0) {
                    // apply gradient
                    colors = intArrayOf(start, end)
                } else {
                    // fallback solid color
                    val sc = getColor(1, 0)
                    setSolidColor(sc)          // store solid color
                    colors = intArrayOf(solidColor, solidColor)
                }

                // ripple/selection color
                rippleColor = getColor(7, Color.WHITE)
                updateBackground()

                // enable ripple effect
                gradientEnabled =
                    rippleColor != 0 && getBoolean(8, false)
                updateBackground()

                // drawable used as ripple mask
                rippleOnContent =
                    gradientEnabled && getBoolean(0, false)
                updateBackground()

                // uniform corner radius
                cornerRadius = getDimension(6, 0f)

                // border width & color
                strokeWidth = getDimensionPixelSize(11, 0)
                updateBackground()
                strokeColor = getColor(10, 0)
                updateBackground()

                // pill shape support
                pillShape = getBoolean(5, false)

                // apply rounded corner style
                if (view !is RoundDelegateProvider) {
                    LayoutListeners.registerForLayoutChange(view) {
                        applyCornerStyle()
                    }
                }

                // per-corner radius
                topLeftRadius = getDimension(12, 0f)
                topRightRadius = getDimension(13, 0f)
                bottomLeftRadius = getDimension(2, 0f)
                bottomRightRadius =
                    getDimension(3, 0f)

                recycle()
            }

            initialized = true
        }
    }

    /**
     * Applies corner radius based on [pillShape] or individual corner values.
     */
    fun applyCornerStyle() {
        if (pillShape) {
            cornerRadius = view.height / 2f
            topLeftRadius = 0f
            topRightRadius = 0f
            bottomLeftRadius = 0f
            bottomRightRadius = 0f
            updateBackground()
        } else {
            updateBackground()
        }
    }

    fun setSolidColor(color: Int) {
        solidColor = color
        colors = intArrayOf(solidColor, solidColor)
        updateBackground()
    }


    /**
     * Sets the background of the view based on current settings.
     */
    fun updateBackground() {
        if (!initialized) return

        if (gradientEnabled && rippleColor != 0) {
            // Setup base gradient
            applyDrawableProperties()

            // Create ripple drawable
            val ripple = if (rippleOnContent) {
                gradientDrawable.setColor(Color.WHITE)
                RippleDrawable(ColorStateList.valueOf(rippleColor), null, gradientDrawable)
            } else {
                RippleDrawable(ColorStateList.valueOf(rippleColor), gradientDrawable, null)
            }
            view.background = ripple
        } else {
            // Without ripple
            applyDrawableProperties()
            view.background = gradientDrawable
        }
    }


    /**
     * Applies gradient colors, shape, corners and stroke to base drawable.
     */
    fun applyDrawableProperties() {
        // Gradient or null
        if (colors.isNotEmpty()) {
            gradientDrawable.orientation = orientation
            gradientDrawable.colors = colors
        } else {
            gradientDrawable.setColors(null)
        }

        // Warna stroke
        gradientDrawable.setStroke(strokeWidth, strokeColor)

        // Bentuk rectangle default
        gradientDrawable.shape = GradientDrawable.RECTANGLE

        // Per sudut atau uniform
        if (cornerRadius > 0f) {
            gradientDrawable.cornerRadius = cornerRadius
        } else {
            cornerRadii[0] = topLeftRadius
            cornerRadii[1] = topLeftRadius

            cornerRadii[2] = topRightRadius
            cornerRadii[3] = topRightRadius

            cornerRadii[4] = bottomRightRadius
            cornerRadii[5] = bottomRightRadius

            cornerRadii[6] = bottomLeftRadius
            cornerRadii[7] = bottomLeftRadius
            gradientDrawable.cornerRadii = cornerRadii
        }
    }

}
