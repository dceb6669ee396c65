/*
 * Draws the paywall for a DisIapActivity by collecting the view model's UI state and telling the
 * activity once that the screen is shown. It layers the screen over a centered Lottie animation in
 * a white full-size box. The screen's three callbacks route back to the activity's status and
 * checkout methods.
 */
package app.iap2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity

@Composable
internal fun IapScreenContent(activity: DisIapActivity) {
    val viewModel = activity.viewModel
    // collectAsState recomposes this function for each new state the flow emits.
    val uiState by viewModel.uiStateFlow.collectAsState()

    // The Unit key runs onScreenShown once when the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        activity.onScreenShown()
    }

    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets(0.dp, 0.dp, 0.dp, 0.dp))
            .fillMaxSize()
            .background(Color.White),
    ) {
        val animationComposition = rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.iap_3step_pop),
        )
        LottieAnimation(
            composition = animationComposition.value,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            contentScale = ContentScale.Crop,
        )

        // Declared after the animation, so Box draws the screen on top of it; the two checkout
        // lambdas differ only in the Boolean passed to launchCheckout.
        DisIapScreen(
            uiState,
            1f,
            0f,
            0f,
            true,
            { activity.handleStatus() },
            { activity.launchCheckout(false) },
            { activity.launchCheckout(true) },
        )
    }
}
