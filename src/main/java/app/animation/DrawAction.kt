/*
 * A function object applied to an AnimationBuilder: it passes the builder's top with its parent's
 * top and strokeWidth to one call, then passes start and end, each paired with brush, to another
 * call.
 */
package app.animation

import app.zallavio.support.AnimationBuilder
import androidx.compose.ui.geometry.Offset

/**
 * kind is only read to choose a branch.
 */
class DrawAction(val strokeWidth: Float, val brush: Offset, val kind: Int) : (AnimationBuilder) -> Unit {
    override fun invoke(t: AnimationBuilder) {
        // Every kind applies the same anchoring.
        when (kind) {
            0 -> {
                // strokeWidth is the only Float taken from the caller, while start and end both
                // get a fixed 0.0f.
                com.facebook.appevents.h_2.d0(t.top, t.parent.top, strokeWidth, 4)
                com.facebook.appevents.j_2.O(t.start, brush, 0.0f, 6)
                com.facebook.appevents.j_2.O(t.end, brush, 0.0f, 6)
            }
            1 -> {
                com.facebook.appevents.h_2.d0(t.top, t.parent.top, strokeWidth, 4)
                com.facebook.appevents.j_2.O(t.start, brush, 0.0f, 6)
                com.facebook.appevents.j_2.O(t.end, brush, 0.0f, 6)
            }
            else -> {
                com.facebook.appevents.h_2.d0(t.top, t.parent.top, strokeWidth, 4)
                com.facebook.appevents.j_2.O(t.start, brush, 0.0f, 6)
                com.facebook.appevents.j_2.O(t.end, brush, 0.0f, 6)
            }
        }
    }
}
