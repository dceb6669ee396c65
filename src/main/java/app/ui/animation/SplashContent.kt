/*
 * Builds the splash screen inside a ConstraintLayout scope. First comes a SplashLayer background;
 * once showContent becomes true through StateCallback, a gradient, title image, title text and a
 * looping Lottie loading bar follow, anchored with AnchorConstraint to titleGuideline and
 * loadingGuideline. GraphicsLayerUpdater reads the shared scale states, and a LaunchedEffect
 * writes them, so the image and then the text scale in while isPlaying is true. Each invocation
 * resets the scope, rebuilds its references and compares the helpers hash around that rebuild.
 */
package app.ui.animation

import androidx.compose.animation.core.animate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.constraints.AnchorConstraint
import app.ruler.compose.TextStyles
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.c_2
import com.facebook.appevents.h_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// Content of the splash ConstraintLayout; onComplete is called when the layout helpers change.
class SplashContent(
    val state: ConstraintLayoutScope, val onComplete: () -> Unit, val
    isPlaying: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Read before reset() so the value from the previous pass can be compared with this pass's
        // value at the end.
        val previousHelpersHashCode = state.helpersHashCode
        state.reset()

        // The sixth reference is created but never constrained
        val (backgroundRef, gradientRef, titleImageRef, titleTextRef, loadingRef, extraRef) = state.createRefs()
        val titleGuideline = state.c(0.85f)
        val loadingGuideline = state.c(0.93f)
        val offset = h_2.j0(20)
        // All four scales start at 0, so the image and text stay collapsed until the
        // LaunchedEffect writes them, and they remain collapsed while isPlaying is false.
        val imageScaleX = remember { mutableStateOf(0f) }
        val textScaleX = remember { mutableStateOf(0f) }
        val imageScaleY = remember { mutableStateOf(0f) }
        val textScaleY = remember { mutableStateOf(0f) }
        // This state is passed only to StateCallback, so only the background shows until it
        // becomes true through that callback.
        val showContent = remember { mutableStateOf(false) }
        SplashLayer(
            with(state) {
                Modifier.fillMaxSize().constrainAs(backgroundRef, remember { IndexedNoOp.NO_OP_FIRST })
            },
            remember { StateCallback(showContent, 0) },
        )
        if (showContent.value) {
            Box(
                with(state) {
                    Modifier.fillMaxSize()
                        .background(Brush.verticalGradient(listOf(Color(0x363842), Color(0xFF363842))))
                        .constrainAs(gradientRef, remember { IndexedNoOp.NO_OP_SECOND })
                }
            )
            Image(
                painterResource(R.drawable.icon_splash_title1),
                null,
                with(state) {
                    Modifier.width(236.dp).height(66.dp)
                        .graphicsLayer(remember { GraphicsLayerUpdater(imageScaleX, imageScaleY, 0) })
                        .constrainAs(titleImageRef, remember(titleGuideline) { AnchorConstraint(titleGuideline, 1) })
                },
            )
            Text(
                stringResource(2131953978),
                with(state) {
                    Modifier.graphicsLayer(remember { GraphicsLayerUpdater(textScaleX, textScaleY, 1) })
                        .constrainAs(titleTextRef, remember(titleGuideline) { AnchorConstraint(titleGuideline, 2) })
                },
                color = Color.c,
                fontSize = 18.sp,
                letterSpacing = 0.13.sp,
                style = TextStyles.Label,
            )
            val composition = rememberLottieComposition(LottieCompositionSpec.Asset(c_2.o("", ""))).value
            LottieAnimation(
                composition,
                with(state) {
                    Modifier.width(212.dp).height(4.dp)
                        .constrainAs(loadingRef, remember(loadingGuideline) { AnchorConstraint(loadingGuideline, 3) })
                },
                isPlaying = isPlaying,
                iterations = LottieConstants.IterateForever,
            )
            // Keyed on isPlaying: turning it off cancels the running animation and leaves the
            // scales where they stopped, and turning it on again restarts both sequences from
            // offset.
            LaunchedEffect(isPlaying) {
                if (isPlaying) {
                    imageScaleY.value = offset
                    textScaleY.value = offset
                    // animate suspends until it finishes, so the text starts only after the image
                    // is done. At value 0.25 the image has scaleX 0.25 and scaleY offset × 0.75;
                    // at 1 it has scaleX 1 and scaleY 0.
                    animate(0f, 1f) { value, _ ->
                        imageScaleX.value = value
                        imageScaleY.value = offset * (1f - value)
                    }
                    animate(0f, 1f) { value, _ ->
                        textScaleX.value = value
                        textScaleY.value = offset * (1f - value)
                    }
                }
            }
        }
        if (state.helpersHashCode != previousHelpersHashCode) {
            onComplete()
        }
    }
}
