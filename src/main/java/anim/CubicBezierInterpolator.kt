package anim

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/** A cubic Bézier easing from (0,0) to (1,1) through the two control points. */
object CubicBezierInterpolator {
    @JvmStatic
    fun create(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator = PathInterpolator(x1, y1, x2, y2)
}
