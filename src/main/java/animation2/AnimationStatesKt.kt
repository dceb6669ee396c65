/*
 * Shows a full-screen dimmed prompt. It plays a switch animation, then a smiling animation with
 * pulsing text, and finally calls onToggle. AnimatedToggle keeps a step counter in remembered
 * state: step 0 renders showSwitchAnimation and step 1 renders showSmilingAnimation. A
 * LaunchedEffect keyed on the step advances it after a delay. The two helper composables only emit
 * their content into the caller's centered Column.
 */
package animation2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.actions.IndexedAction
import app.ui.modifier.onTap
import com.bumptech.glide.ComposeScreens
import app.ruler.compose.TextStyles
import app.ui3.SpacerWidth
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.c_2
import kotlinx.coroutines.delay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Plays the smiling Lottie clip above two centered texts. The first text's segment colors are read
 * from an infinite transition during composition, so this composable recomposes every frame while
 * the value changes.
 */
@Composable
fun showSmilingAnimation() {
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.smiling_anim))
    // The delegate unwraps the composition result, which is null until the raw resource has been
    // parsed.
    val animationSpec by compositionResult
    LottieAnimation(animationSpec, modifier = Modifier.size(93.dp, height = 98.dp))
    SpacerWidth(20)
    val curr = rememberInfiniteTransition(c_2.o("", ""))
    // Runs linearly from 0 to 3 over 2000 ms and restarts. The value crosses 1 at about 667 ms and
    // 2 at about 1333 ms, then jumps back to 0, so both trailing segments fade again every 2 s.
    val alpha = curr.animateFloat(
        initialValue = 0f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 2000, easing = LinearEasing)),
        label = ""
    )
    // The trailing segments light up one after another as the animated value passes 1 and 2
    val text = buildAnnotatedString {
        append(stringResource(2131953649))
        // This segment's color does not depend on the animated value, so it stays lit in every
        // frame.
        withStyle(SpanStyle(color = ComposeScreens.Color2)) {
            append(c_2.o("", ""))
        }
        // The comparison is strict, so at exactly 1.0 this segment is still faded; the same holds
        // for 2.0 below.
        withStyle(SpanStyle(color = if (alpha.value > 1f) ComposeScreens.Color2 else ComposeScreens.FadedColor)) {
            append(c_2.o("", ""))
        }
        withStyle(SpanStyle(color = if (alpha.value > 2f) ComposeScreens.Color2 else ComposeScreens.FadedColor)) {
            append(c_2.o("", ""))
        }
    }
    Text(
        text,
        modifier = Modifier.fillMaxWidth(0.85f),
        textAlign = TextAlign.Center,
        style = TextStyles.Title.copy(color = ComposeScreens.Color2, fontSize = 24.sp)
    )
    SpacerWidth(5)
    Text(
        stringResource(2131952854),
        modifier = Modifier.fillMaxWidth(0.85f),
        textAlign = TextAlign.Center,
        style = TextStyles.Body.copy(color = ComposeScreens.Color2, fontSize = 14.sp)
    )
}
/**
 * Timeline when isEnabled is true: the switch shows at 0 ms, the smile at 1100 ms, and onToggle
 * runs at 4200 ms. When isEnabled is false, the smile shows at once and onToggle runs at 3100 ms.
 */
@Composable
fun AnimatedToggle(isEnabled: Boolean, onToggle: () -> Unit = remember { IndexedAction(10) }) {
    // The step is remembered once, so later changes to isEnabled do not restart or skip the
    // sequence.
    val step = remember { mutableIntStateOf(if (!isEnabled) 1 else 0) }
    // A tap anywhere on the backdrop runs the remembered IndexedAction(11), which is separate from
    // onToggle.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(ComposeScreens.BackdropColor.copy(alpha = 0.9f), RectangleShape)
            .onTap(remember { IndexedAction(11) }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (step.intValue == 0) {
            showSwitchAnimation()
        } else {
            showSmilingAnimation()
        }
    }
    // Keying on step cancels the pending delay when step changes and launches a fresh effect for
    // the new step. If the composable leaves composition before a delay ends, the effect is
    // cancelled and onToggle is not called.
    LaunchedEffect(step.intValue) {
        if (step.intValue == 0) {
            delay(1100)
            step.intValue = 1
        } else {
            // Nothing sets step back from 1, so this branch is the last one and its key never
            // changes again.
            delay(3100)
            onToggle()
        }
    }
}
/**
 * Plays the switch Lottie clip and a headline taken from a formatted string resource;
 * AnimatedToggle shows it during step 0.
 */
@Composable
fun showSwitchAnimation() {

        val composition =
            rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.switch_anim))

        // Until loading finishes the composition value is null, so the 158×88 dp slot keeps its
        // size while nothing is drawn in it.
        LottieAnimation(
            composition=composition.value,
            modifier = Modifier.size(158.dp, 88.dp)
        )
        SpacerWidth(30)
        Text(
            stringResource(2131952341, c_2.o("", "")),
            modifier = Modifier.fillMaxWidth(0.8f),
            textAlign = TextAlign.Center,
            style = TextStyles.Headline.copy(color = ComposeScreens.Color2, fontSize = 24.sp)
        )
}
