/*
 * Draws a full-size Box overlay whose Lottie pop animation is shown only while the visibility flag
 * is true. After that it hands the current animation values, the visibility flag and the three
 * callbacks to a further call. Because invoke reads these states' values, the overlay recomposes
 * whenever any of them changes.
 */
package app.animation3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.motion.AnimatedOffset
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class IapOverlay(
    val animatedOffset: AnimatedOffset,
    val controller: Animatable<Float, AnimationVector1D>,
    val progress: Animatable<Float, AnimationVector1D>,
    val half: () -> Unit,
    val dismiss: () -> Unit,
    val setVisibility: () -> Unit,
    val isVisible: MutableState<Boolean>,
    val holderAlpha: MutableFloatState
) {

    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            // The composition is remembered inside this branch, so it is requested only while
            // visible and dropped when the flag turns false.
            if (isVisible.value) {
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.iap_3step_pop))

                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    contentScale = h3.j_2.a
                )
            }

            // Each animatable and state is read here as a snapshot, so the callee gets plain
            // floats and a boolean rather than the state holders; animatedOffset and the callbacks
            // are passed through unchanged.
            com.facebook.appevents.j_2.k(
                animatedOffset,
                controller.value,
                holderAlpha.floatValue,
                progress.value,
                isVisible.value,
                half,
                dismiss,
                setVisibility
            )
        }
    }
}
