// Stands for androidx.cardview's package-private CardViewDelegate, RoundRectDrawable and
// RoundRectDrawableWithShadow's padding math (not reachable outside androidx.cardview.widget): a card's background
// with its shadow padding, the card it belongs to, and the padding a shadow of some size needs around rounded corners.
package shadow

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import kotlin.math.cos

interface CardDelegate {
    val drawable: Drawable
    val view: View
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}

class RoundedBackground(@JvmField var radius: Float) : Drawable() {
    @JvmField var padding = 0f
    @JvmField var insetForPadding = false
    @JvmField var insetForRadius = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boundsF = RectF()
    private val boundsI = Rect()

    /** The drawn area: the bounds (or [bounds]) less the shadow padding when the card insets for it. */
    fun updateBounds(bounds: Rect?) {
        val b = bounds ?: getBounds()
        boundsF.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        boundsI.set(b)
        if (insetForPadding) {
            val v = ShadowMath.verticalPadding(padding, radius, insetForRadius)
            val h = ShadowMath.horizontalPadding(padding, radius, insetForRadius)
            boundsI.inset(kotlin.math.ceil(h).toInt(), kotlin.math.ceil(v).toInt())
            boundsF.set(boundsI)
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateBounds(bounds)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}

object ShadowMath {
    private val COS_45 = cos(Math.toRadians(45.0))
    private const val SHADOW_MULTIPLIER = 1.5f

    @JvmStatic
    fun verticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius).toFloat()
        else maxShadowSize * SHADOW_MULTIPLIER

    @JvmStatic
    fun horizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize + (1 - COS_45) * cornerRadius).toFloat() else maxShadowSize
}
