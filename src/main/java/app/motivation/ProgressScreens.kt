/*
 * Builds two Compose screens of a progress flow: a loading screen with a Lottie progress bar and a
 * percentage counter, and a result screen that charts the gap between current and target weight
 * under a message chosen by the estimate state. showLoadingScreen leaves the timing of next to
 * showLottieProgress, which calls it once its counter has reached 100. showResultScreen reads
 * everything from ProgressResultState, holds no state of its own and reports only the bottom
 * button tap through onNext.
 */
package app.motivation

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Box as ConstraintLayout
import chart.WeightChart
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import components.ScaledSpacer
import components.VerticalSpacer
import modifiers.adjusted
import numbers.formatDecimals
import numbers.roundToDecimals
import richtext.styledText
import state.ProgressResultState
import textutil.highlightText
import theme.accentColor
import theme.bodyTextColor
import theme.bodyTextStyle
import theme.titleTextStyle
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import kotlin.math.abs
import kotlin.random.Random

/**
 * Stacks spacers around the animation and two centered texts; the clickable modifier is disabled,
 * so advancing depends entirely on showLottieProgress calling next.
 */
@Composable
fun showLoadingScreen(next: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable(enabled = false) {},
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The equal 220f spacers above and below keep the animation and text block vertically
        // balanced.
        ScaledSpacer(220f, null)

        showLottieProgress(next)

        Text(
            text = stringResource(2131952402),
            modifier = Modifier.padding(horizontal = 30.dp),
            style = titleTextStyle.copy(color = Color(r2.v_2.b.toULong()), fontSize = 36.sp),
            textAlign = TextAlign.Center
        )
        VerticalSpacer(15)
        Text(
            text = stringResource(2131952383),
            modifier = Modifier.padding(horizontal = 30.dp),
            style = bodyTextStyle.copy(color = Color(0xFF86878B), fontSize = 16.sp),
            textAlign = TextAlign.Center
        )

        ScaledSpacer(220f, null)
    }
}

/**
 * Puts the content column and the button in one Box, so the button overlays the bottom of the
 * column instead of following it.
 */
@Composable
fun showResultScreen(state: ProgressResultState, onNext: () -> Unit) {
    Box {
        Column {
            ScaledSpacer(80f, null)

            Text(
                text = stringResource(2131953294),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = titleTextStyle.copy(color = Color(r2.v_2.b.toULong()), fontSize = 28.sp),
                textAlign = TextAlign.Center
            )

            ScaledSpacer(80f, null)

            // The unit label depends on state.weightUnit: one string when isKgUnit accepts it and
            // another otherwise. The label is appended to the amount below.
            val titleRes = if (units.PreferenceStore.isKgUnit(state.weightUnit)) 2131952531
            else 2131952544
            val unitText = stringResource(titleRes)
            // Weight difference to the goal, rounded to one decimal; negative means losing weight
            val change = roundToDecimals(state.targetWeight - state.currentWeight, 1).toFloat()
            val noChange = com.facebook.appevents.m_2.m(change, 0f)
            // For example, a target of 60.0 and a current weight of 65.3 give a change of -5.3, so
            // isLosing is true and the losing message is picked below.
            val isLosing = change < 0f
            // The chart gets the signed change plus the state's range, gain flag and estimate
            // flag, so it follows the same inputs as the text under it.
            WeightChart(change, true, state.chartStart, state.chartEnd, false, state.isGain, state.hasEstimate)

            ScaledSpacer(63f, null)

            // Without an estimate, a fixed styled message is shown and change only feeds the
            // chart.
            if (!state.hasEstimate) {
                Text(
                    text = styledText(
                        stringResource(2131953412),
                        SpanStyle(color = accentColor, fontFamily = titleTextStyle.fontFamily)
                    ),
                    modifier = Modifier.padding(start = 26.dp, end = 26.dp),
                    style = bodyTextStyle.copy(color = bodyTextColor, fontSize = 18.sp),
                    textAlign = TextAlign.Center
                )
            } else {
                // With an estimate, a message carrying numbers is built only when noChange is
                // false; otherwise another fixed styled message is shown.
                if (!noChange) {
                    // The upper bound of nextInt is exclusive, so the percentage is a value from
                    // 90 to 94. It is not remembered, so each recomposition of this branch draws
                    // it again.
                    val likelihood = Random.nextInt(90, 95).toString() + com.bumptech.glide.c_2.o("", "")
                    // The amount is the change scaled by 1.1 without its sign. For -5.3, the value
                    // 5.83 is formatted with zero decimals and followed by the unit label.
                    val amount = formatDecimals(abs(change * 1.1f), 0) + " " + unitText
                    // The losing or gaining string takes likelihood and amount as format
                    // arguments. highlightText then gets the same two strings so it can color them
                    // inside the finished message.
                    val message = stringResource(if (isLosing) 2131952592 else 2131952355, likelihood, amount)
                    Text(
                        text = highlightText(
                            message,
                            SpanStyle(color = Color(r2.v_2.d.toULong()), fontFamily = titleTextStyle.fontFamily),
                            listOf(likelihood, amount)
                        ),
                        modifier = Modifier.padding(start = 26.dp, end = 26.dp),
                        style = bodyTextStyle.copy(color = bodyTextColor, fontSize = 18.sp),
                        textAlign = TextAlign.Center
                    )
                } else {
                    Text(
                        text = styledText(
                            stringResource(2131953742),
                            SpanStyle(color = accentColor, fontFamily = titleTextStyle.fontFamily)
                        ),
                        modifier = Modifier.padding(start = 26.dp, end = 26.dp),
                        style = bodyTextStyle.copy(color = bodyTextColor, fontSize = 18.sp),
                        textAlign = TextAlign.Center
                    )
                }
            }
            ScaledSpacer(99f, null)
            // The 93 equals the button's 58dp height plus its 35dp bottom padding, so the column
            // reserves room under the last text for the overlaid button.
            VerticalSpacer(93)
        }

        // Bottom "next" button
        Box(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 35.dp)
                .fillMaxWidth()
                .height(58.dp)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(22))
                .background(Color(r2.v_2.b.toULong()))
                .clickable { onNext() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(2131953417).uppercase(),
                modifier = Modifier.align(Alignment.Center),
                style = titleTextStyle.copy(color = Color(r2.v_2.c.toULong()), fontSize = 18.sp),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Runs a 0 to 100 counter over a Lottie progress bar and calls function once the counter ends.
 * Both are started from the same effect.
 */
@Composable
fun showLottieProgress(function: () -> Unit) {
    // Each frame of animateTo updates progress.value, which recomposes the percentage text;
    // remember keeps the animation state across those recompositions.
    val progress = remember { Animatable(0f) }
    // Starts as false, so the Lottie animation stays paused until the effect below switches it on.
    var isPlaying by remember { mutableStateOf(false) }
    val compostion = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.lottie_progress_bar)
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(284.dp),
    ) {
        LottieAnimation(
            composition = compostion.value,
            modifier = Modifier
                .fillMaxWidth()
                .height(284.dp)
                .adjusted(),
            isPlaying = isPlaying,
            contentScale = ContentScale.FillWidth
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart
        ) {
            ConstraintLayout {
                // toInt truncates, so 99.6 shows as 99%, and 100% appears only when the animation
                // finishes.
                Text(text = "${progress.value.toInt()}%")
            }
        }
    }
    // Starts the animation, runs the progress to the end and then continues
    LaunchedEffect(Unit) {
        // Setting isPlaying first makes the Lottie bar start together with the counter.
        isPlaying = true
        // animateTo suspends until the value reaches 100, using the default spec. If the
        // composable leaves composition first, the effect is cancelled and function is not called.
        progress.animateTo(100f)
        // Because the effect is keyed on Unit, it runs once each time this composable enters
        // composition, so function is called at most once per showing.
        function()
    }
}
