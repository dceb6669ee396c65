/*
 * Builds a weight-goal summary page. WeightGoalScreen turns body-stat and target-weight state into
 * a boolean flag, a date string and two value strings, then hands them to GoalSummaryCard.
 * GoalSummaryCard draws a headline, a Lottie curve animation with two overlaid labels, a date row,
 * body text and a fixed next button. The flag selects both the raw animation and the set of label
 * offsets. The label offsets are fractions of the animation's measured size, held in state that
 * onSizeChanged writes, so they only settle after the first layout; a launched effect drives a
 * scale state from 0 to 1 that feeds the target label's modifier.
 */
package app.animation

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import weightgoal.BodyStats
import weightgoal.TargetWeightState
import app.guidev3.GuideStyle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.facebook.applinks.b_2
import app.guidev3.GuideNextButton
import app.guidev3.GuideTopSpace
import app.guidev3.GuideValueBubble
import app.guidev3.GuideComponents
import timeutil.DateUtils
import java.util.Calendar
import java.util.Locale
import units.PreferenceStore
import app.reminder.ui.ReminderComposeUtils
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import ui.adaptive
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Derives the display values and passes them to GoalSummaryCard; onNextClick is forwarded
 * untouched to the next button.
 */
@Composable
fun WeightGoalScreen(
    currentWeightState: BodyStats,
    targetWeightState: TargetWeightState,
    shouldSkip: Boolean,
    onNextClick: () -> Unit
) {
    // Nothing is composed when shouldSkip is false, so the page only renders for a true value.
    if (!shouldSkip) return

    val animationUrl: Boolean
    // The flag is true only when the target weight value is strictly greater than the height
    // property; equal values take the false branch and get the plain curve.
    if (targetWeightState.getTargetWeightValue() > currentWeightState.height) {
        animationUrl = true
    } else {
        animationUrl = false
    }

    // With no keys, remember computes the date once per entry into composition, so later changes
    // to targetWeightState do not refresh it. The getProgressPercent value is added as days: 30
    // gives the date 30 days from today, and a negative value moves it back.
    val targetDate = remember {
        val days = targetWeightState.getProgressPercent()
        val calendar = Calendar.getInstance()
            .apply { add(Calendar.DAY_OF_YEAR, days) }
        DateUtils.formatDate((calendar.clone() as Calendar).timeInMillis)
    }

    val weightValue = currentWeightState.getDisplayHeight()
    val bmiIndex = targetWeightState.getBmiIndex()
    // Chooses one of two string resources depending on whether the weight unit is metric; the same
    // suffix is appended to both value strings below.
    val targetWeight = stringResource(
        if (PreferenceStore.isMetric(currentWeightState.weightUnit)) 2131952531 else 2131952544
    )
    // Argument order matters here: the weightValue string becomes currentWeightValue and the
    // bmiIndex string becomes targetWeightValue.
    GoalSummaryCard(
        animationUrl,
        targetDate,
        "$weightValue $targetWeight",
        "$bmiIndex $targetWeight",
        onNextClick
    )
}

/**
 * Pure layout apart from three local states; every text is passed in or read from resources, and
 * onNextClick is only invoked by the next button.
 */
@Composable
fun GoalSummaryCard(
    animationUrl: Boolean,
    targetDayText: String,
    currentWeightValue: String,
    targetWeightValue: String,
    onNextClick: () -> Unit,
) {
    // Headline reads value, connector word, date, all at 30sp; the two values use the highlight
    // color and the connector the primary text color. Lowercasing with Locale.ROOT keeps the
    // connector's case independent of device locale rules.
    val annotatedString = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = AppColors.highlightColor,
                fontSize = 30.sp,
                fontFamily = TextStyles.valueStyle.fontFamily
            )
        ) { append("$targetWeightValue ") }
        withStyle(
            SpanStyle(
                color = AppColors.primaryTextColor,
                fontSize = 30.sp,
                fontFamily = TextStyles.connectorStyle.fontFamily
            )
        ) { append("${stringResource(2131953035).lowercase(Locale.ROOT)} ") }
        withStyle(
            SpanStyle(
                color = AppColors.highlightColor,
                fontSize = 30.sp,
                fontFamily = TextStyles.valueStyle.fontFamily
            )
        ) { append(targetDayText) }
    }

    // The composition loads asynchronously, so it stays null until ready and the animation slot
    // draws nothing until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            if (animationUrl) R.raw.first_curve_up else R.raw.first_curve
        )
    )

    // Starts at 0 so the target label begins hidden; the LaunchedEffect at the end drives it to 1.
    var scale by remember { mutableFloatStateOf(0f) }
    // Pixel size of the animation, zero until its first onSizeChanged callback; every label offset
    // is derived from it, so labels sit at the Box corners on the first frame.
    var animationSize by remember { mutableStateOf(IntSize(0, 0)) }
    // Measured pixel width of the target label, used to centre the label on its anchor point.
    var labelWidth by remember { mutableFloatStateOf(0f) }
    val context = LocalConfiguration.current
    val screenWidthDp = context.screenWidthDp

    Column {
        GuideTopSpace()
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.TopCenter)
                    .padding(bottom = 64.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(31.dp))
                Text(
                    text = stringResource(2131953033),
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = TextStyles.titleStyle.copy(color = AppColors.primaryTextColor, fontSize = 20.sp)
                )
                Text(
                    text = annotatedString,
                    modifier = Modifier
                        .padding(start = 24.dp, top = 4.dp, end = 24.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = TextStyles.valueStyle.copy(color = AppColors.primaryTextColor, fontSize = 30.sp)
                )
                Spacer(modifier = Modifier.height(25.dp))
                GuideComponents.WeightedSpacer(1.0f, null)
                // Screens wider than 440dp cap the chart at 375dp; narrower screens let it fill
                // the width.
                Column(
                    modifier = if (screenWidthDp > 440) Modifier.widthIn(max = 375.dp) else Modifier.fillMaxWidth()
                ) {
                    // A Box so the animation and both labels overlap, each placed by its own
                    // alignment and padding.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The weight labels are placed relative to the measured size of the animation.
                        val currentLabelModifier = if (animationUrl) {
                            // With a 375x250dp animation, start is about 23dp and bottom 63dp from
                            // the bottom-left corner.
                            Modifier
                                .align(Alignment.BottomStart)
                                .padding(
                                    start = with(LocalDensity.current) { animationSize.width.toDp() } * 0.061333332f,
                                    bottom = with(LocalDensity.current) { animationSize.height.toDp() } * 0.252f
                                )
                        } else {
                            // In the false case the current label is anchored top-left, indented
                            // by the same 6.13% of the width and with no vertical offset.
                            Modifier
                                .align(Alignment.TopStart)
                                .padding(
                                    start = with(LocalDensity.current) { animationSize.width.toDp() } * 0.061333332f
                                )
                        }
                        // endOffset puts the label's centre 17.6% of the width in from the right
                        // edge: for 375dp width and an 80dp label, 66 - 40 = 26dp. A label wider
                        // than 132dp would make it negative, so maxOf clamps it to 0. Writing
                        // labelWidth after measuring triggers one more recomposition that applies
                        // the corrected offset; the bottom offset is 0.88 of height, 220dp for a
                        // 250dp-tall animation.
                        val targetLabelModifier = if (animationUrl) {
                            val endOffset = with(LocalDensity.current) { animationSize.width.toDp() } * 0.176f -
                                with(LocalDensity.current) { labelWidth.toDp() } / 2
                            // scale is passed twice to b_2.L, and the padding, alignment and size
                            // callback are chained after its result.
                            b_2.L(Modifier, scale, scale)
                                .padding(
                                    end = maxOf(endOffset, 0.dp),
                                    bottom = with(LocalDensity.current) { animationSize.height.toDp() } * 0.88f
                                )
                                .align(Alignment.BottomEnd)
                                .onSizeChanged { labelWidth = it.width.toFloat() }
                        } else {
                            // Same horizontal centring as the true branch; only the bottom
                            // fraction differs, 0.308 of height, about 77dp for a 250dp-tall
                            // animation.
                            val endOffset = with(LocalDensity.current) { animationSize.width.toDp() } * 0.176f -
                                with(LocalDensity.current) { labelWidth.toDp() } / 2
                            b_2.L(Modifier, scale, scale)
                                .padding(
                                    end = maxOf(endOffset, 0.dp),
                                    bottom = with(LocalDensity.current) { animationSize.height.toDp() } * 0.308f
                                )
                                .align(Alignment.BottomEnd)
                                .onSizeChanged { labelWidth = it.width.toFloat() }
                        }

                        // Animation
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier
                                .padding(top = if (animationUrl) 0.dp else 24.dp)
                                .fillMaxWidth()
                                .aspectRatio(1.5f)
                                .align(Alignment.BottomStart)
                                .onSizeChanged { animationSize = it }
                                .adaptive(),
                            contentScale = ContentScale.Crop
                        )

                        // Both labels are declared after the animation so they draw above it in
                        // the Box.
                        Text(
                            text = currentWeightValue,
                            modifier = currentLabelModifier,
                            style = TextStyles.labelStyle.copy(color = AppColors.labelColor, fontSize = 16.sp)
                        )
                        // Gets the modifier that carries the scale and measured-width logic, so
                        // its size feeds back into labelWidth.
                        GuideValueBubble(targetLabelModifier, targetWeightValue)
                    }
                    // Weights 29:212:44 share out the width left after the two texts, placing the
                    // caption near the left and the date near the right.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                    ) {
                        Spacer(modifier = Modifier.weight(29.0f))
                        Text(
                            text = stringResource(2131953457),
                            style = ReminderComposeUtils.captionStyle()
                                .copy(color = AppColors.labelColor, fontSize = 16.sp)
                        )
                        Spacer(modifier = Modifier.weight(212.0f))
                        Text(
                            text = targetDayText,
                            style = ReminderComposeUtils.dateStyle().copy(color = AppColors.highlightColor, fontSize = 20.sp)
                        )
                        Spacer(modifier = Modifier.weight(44.0f))
                    }
                }
                Spacer(modifier = Modifier.height(30.dp))
                // The two stacked horizontal paddings add up to 46dp on each side.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 26.dp)
                        .padding(horizontal = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(2131952403),
                        style = TextStyles.labelStyle.copy(color = GuideStyle.headlineColor(), fontSize = 22.sp)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(2131953052),
                        textAlign = TextAlign.Center,
                        style = ReminderComposeUtils.bodyStyle()
                            .copy(color = AppColors.secondaryTextColor, fontSize = 16.sp)
                    )
                }
                GuideComponents.WeightedSpacer(1.0f, null)
                // Together with the scrolling column's 64dp bottom padding, this leaves room so
                // the last text can scroll clear of the overlaid next button.
                Spacer(modifier = Modifier.height(54.dp))
            }
            // Sits in the outer Box after the scrolling column, so it stays fixed at the bottom
            // and draws over the content.
            GuideNextButton(Modifier.align(Alignment.BottomCenter), true, onNextClick)
        }
    }
    // The Unit key runs the effect once per entry into composition; animate reports values from 0
    // to 1 each frame, and each write to scale recomposes the target label.
    LaunchedEffect(Unit) {
        // Pops the target weight label in.
        animate(0f, 1f) { value, _ -> scale = value }
    }
}
