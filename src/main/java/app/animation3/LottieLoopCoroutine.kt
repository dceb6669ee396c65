package app.animation3

import kotlinx.coroutines.delay
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult

/** Loops the Lottie animation forever, with a 1 s pause between loops. */
suspend fun runLottieLoop(animatable: LottieAnimatable, composition: LottieCompositionResult) {
    while (true) {
        animatable.animate(composition.value)
        delay(1000L)
        animatable.snapTo(composition.value, 0f)
    }
}
