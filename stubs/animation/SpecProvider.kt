package animation

import androidx.compose.animation.core.FloatAnimationSpec

/**
 * Stands for Compose animation-core's internal `Animations` (the per-dimension float spec a vectorized spring
 * hands out); Kotlin code outside Compose can't name the internal one.
 */
interface SpecProvider {
    operator fun get(index: Int): FloatAnimationSpec
}
