package app.ui.animation2

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

/**
 * The app's float tween, which the animation coroutines (BounceAnimation, SlideInAnimation, ...) run inside a composition:
 * [from] to [to] over [durationMillis] with [easing], each frame's value handed to [onValue].
 */
object FloatAnimator {
    @JvmStatic
    suspend fun animate(from: Float, to: Float, durationMillis: Int, easing: Easing, onValue: (Float) -> Any?) {
        androidx.compose.animation.core.animate(from, to, 0f, tween(durationMillis, easing = easing)) { value, _ ->
            onValue(value)
        }
    }

    @JvmStatic
    suspend fun animateFloat(from: Float, to: Float, durationMillis: Int, easing: Easing, onValue: (Float) -> Any?) =
        animate(from, to, durationMillis, easing, onValue)
}
