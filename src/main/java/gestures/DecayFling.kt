/*
 * Runs a decay animation from the release velocity and passes each frame's position change to
 * scrollBy. It returns the velocity left when the decay ends or the scroll stops taking its steps.
 */
package gestures

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/** A fling that slows down along [decay] from the release velocity, scrolling as it goes. */
class DecayFling(val decay: DecayAnimationSpec<Float>) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // A speed of 1 or less is handed back unspent, with no animation.
        if (abs(initialVelocity) <= 1f) return initialVelocity
        var velocityLeft = initialVelocity
        var last = 0f
        AnimationState(0f, initialVelocity).animateDecay(decay) {
            val delta = value - last
            val consumed = scrollBy(delta)
            last = value
            velocityLeft = velocity
            // Stops once more than half a pixel of a step goes unconsumed, as at a list's end, so
            // the remaining velocity is returned to the caller.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return velocityLeft
    }
}
