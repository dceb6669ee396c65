/*
 * Plays the loaded Lottie composition on the given animatable; run suspends, so call it inside a
 * coroutine.
 */
package app.streak.compose

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult

class LottieAnimationRunner(
    private val animatable: LottieAnimatable,
    private val result: LottieCompositionResult,
) {
    suspend fun run() {
        animatable.animate(result.value)
    }
}
