/*
 * Provides a Drawable.Callback whose behaviour depends on mode. Mode 0 forwards every call to a
 * HeightState target. Mode 1 ignores invalidation and forwards scheduling to another
 * Drawable.Callback held in target. Any other mode treats target as a PainterState: invalidation
 * updates its state, and runnables go to a lazily created main Handler. target is cast again on
 * each call, so its type must match the mode, or a ClassCastException is thrown.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import geometry.PackedSize
import lazyinit.LazyValue
import painter.PainterHandlers
import painter.PainterState

class SwitchableDrawableCallback(@JvmField var target: Any?, @JvmField val mode: Int) :
    Drawable.Callback {

    /**
     * With mode 1 and a null target, every call does nothing until target is assigned.
     */
    constructor() : this(null, 1)

    override fun invalidateDrawable(who: Drawable) {
        when (mode) {
            0 -> {
                val ins = target as HeightState
                ins.invalidateSelf()
            }
            1 -> {}
            else -> {
                (target as PainterState).run {
                    // Incrementing the tick gives observers a new value on every invalidation,
                    // even when nothing else changed.
                    invalidateTick.value = (invalidateTick.value as Number).toInt() + 1
                    PainterHandlers.mainHandler
                    val current = drawable
                    // 9205357640488583168L holds NaN in both halves and marks a missing intrinsic size.
                    val packed = if (current.intrinsicWidth >= 0 && current.intrinsicHeight >= 0)
                        com.bumptech.glide.d_2.m(current.intrinsicWidth, current.intrinsicHeight)
                    else
                        9205357640488583168L
                    intrinsicSize.value = PackedSize(packed)
                }
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when (mode) {
            0 -> {
                val ins = target as HeightState
                ins.scheduleSelf(what, `when`)
            }
            1 -> {
                val ins = target as Drawable.Callback?
                ins?.scheduleDrawable(who, what, `when`)
            }
            else -> {
                ((PainterHandlers.mainHandler as LazyValue).value as Handler).postAtTime(what, `when`)
            }
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (mode) {
            0 -> {
                val ins = target as HeightState
                ins.unscheduleSelf(what)
            }
            1 -> {
                val ins = target as Drawable.Callback?
                ins?.unscheduleDrawable(who, what)
            }
            else -> {
                ((PainterHandlers.mainHandler as LazyValue).value as Handler).removeCallbacks(what)
            }
        }
    }

    private fun onDrawableChanged(drawable: Drawable) {

    }
}
