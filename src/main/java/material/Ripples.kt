/*
 * Builds the theme's ripple indication and keeps it in the composer's remembered slot, building a
 * new one only when an argument changes.
 */
package material

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The pressed-state ripple of the theme: bounded or not, its radius and colour ([defaults] marks those not given). */
object Ripples {
    @JvmStatic
    fun rememberRipple(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Indication {
        // Each set bit of defaults swaps its argument for a default: 1 makes it bounded, 2 leaves
        // the radius unspecified and 4 leaves the colour unspecified; for example, 6 keeps bounded
        // but neither of the others.
        val isBounded = if (defaults and 1 != 0) true else bounded
        val rippleRadius = if (defaults and 2 != 0) Dp.Unspecified else Dp(radius)
        val rippleColor = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong())
        // This uses or rather than || so that every changed call runs, since each one records its
        // value for the next comparison.
        val invalid = composer.changed(isBounded) or composer.changed(radius) or composer.changed(color)
        var remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            remembered = ripple(isBounded, rippleRadius, rippleColor)
            composer.updateRememberedValue(remembered)
        }
        return remembered as Indication
    }
}
