/*
 * Builds a streak celebration screen with a flame animation and the streak count, a title, a card
 * holding the week row and a description, and one or two action buttons chosen from TipsState.
 * showFireBurnScreen owns all local animation state and, when state.playAnimation is set, drives a
 * one-time sequence. The bounce Lottie clip plays, then the looping burn clip and the count
 * appear, then the title and card fade in, then the week row is told to highlight today, and the
 * callback passed to that row fades the buttons in. The smaller helpers hold no state and take
 * everything from their parameters. Button taps are forwarded only once the buttons' alpha is
 * above zero.
 */
@file:JvmName("ScreenComposables")

package app.streak.compose

import androidx.compose.animation.core.animate
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.ui.ActionIconButton
import app.ui.statusBarHeight
import app.ui3.AutoResizeText
import app.ui3.MinFontSizeSizing
import app.ui3.StepGranularity
import app.ui3.StepSizing
import app.ui3.VerticalSpacer
import app.ui3.WeightSpacer
import app.internal.state.TipsState
import app.widgets.PressButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Draws the streak count between two wheat-ear images with a caption under the row. The two images
 * always get opposite horizontal scales, so they mirror each other around the number.
 */
@Composable
fun showWheatScore(score: Int) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Configuration layout direction 0 is left-to-right. Any other value swaps both scale
        // factors, so in a right-to-left layout the left image is the mirrored one instead of the
        // right.
        val layoutDirection = LocalConfiguration.current.layoutDirection
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left leaves
            Image(
                painter = painterResource(R.drawable.wheat_ears),
                contentDescription = "",
                modifier = Modifier
                    .width(12.dp)
                    .graphicsLayer(scaleX = if (layoutDirection == 0) 1.0f else -1.0f),
                contentScale = ContentScale.FillWidth
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Score number
                Text(
                    text = score.toString(),
                    textAlign = TextAlign.Center,
                    style = TextStyles.asapBold.copy(color = Color.Black, fontSize = 20.sp)
                )
                // Picks singular or plural wording. A score of 1 selects the first resource, and
                // any other value, such as 0 or 7, selects the second.
                Text(
                    text = stringResource(if (score == 1) 2131952051 else 2131952062),
                    textAlign = TextAlign.Center,
                    style = TextStyles.asapRegular.copy(color = Color(0xFF9295A4), fontSize = 10.sp)
                )
            }
            // Right leaves, mirrored against the left ones
            Image(
                painter = painterResource(R.drawable.wheat_ears),
                contentDescription = "",
                modifier = Modifier
                    .width(12.dp)
                    .graphicsLayer(scaleX = if (layoutDirection == 0) -1.0f else 1.0f),
                contentScale = ContentScale.FillWidth
            )
        }
        Text(
            text = stringResource(2131952717),
            style = TextStyles.asapMedium.copy(color = Color(0xFF9295A4), fontSize = 12.sp)
        )
    }
}

/**
 * The first button's label checks isReady before isPremium, so a state with both set gets the
 * isReady label. A single-action state shows only that label as a filled button; otherwise it
 * becomes an outlined button above a filled one with a fixed label.
 */
@Composable
fun showChoiceButtons(state: TipsState, onFirst: () -> Unit, onSecond: () -> Unit) {
    val title = when {
        state.isReady -> 2131952091
        state.isPremium -> 2131952089
        else -> 2131953723
    }
    if (state.isSingleAction) {
        showActionButton(title, { onFirst() })
    } else {
        showOutlinedButton(title, { onFirst() })
        VerticalSpacer(12.dp)
        showActionButton(2131951977, { onSecond() })
    }
    // The trailing 26 dp gap is added in both layouts.
    VerticalSpacer(26.dp)
}

@Composable
fun showFireBurnScreen(
    state: TipsState,
    onFirst: (() -> Unit)? = null,
    onSecond: (() -> Unit)? = null,
    onThird: (() -> Unit)? = null
) {
    // These values survive recomposition and read their initial values only on first composition,
    // so a later change to isReady does not reset them. titleAlpha starts at 0 in every case.
    // cardAlpha and buttonsAlpha start at 1 when the state is not ready and at 0 when it is, so
    // only a ready state waits for the sequence below to reveal them.
    var numberVisible by remember { mutableStateOf(false) }
    var titleAlpha by remember { mutableFloatStateOf(0.0f) }
    var cardAlpha by remember { mutableFloatStateOf(if (!state.isReady) 1.0f else 0.0f) }
    var buttonsAlpha by remember { mutableFloatStateOf(if (!state.isReady) 1.0f else 0.0f) }
    var highlightToday by remember { mutableStateOf(false) }
    var showBurn by remember { mutableStateOf(false) }

    // Both clips load asynchronously, so .value can still be null. LottieAnimation and the
    // animatable both take a nullable composition.
    val burnComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_fire_burn))
    val bounceComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_fire_bounce))
    // The animatable drives only the bounce clip and exposes its progress to the first
    // LottieAnimation below. The burn clip runs on its own with endless iterations.
    val animatable = rememberLottieAnimatable()

    // A screen under 720 dp tall counts as small. For example, 640 dp gives a 70 sp count and a
    // WeightSpacer above the card, while 800 dp gives 90 sp and a fixed 40 dp gap.
    val isSmallScreen = LocalConfiguration.current.screenHeightDp < 720

    // The effect is keyed on Unit, so it starts once when this branch enters composition and is
    // not restarted by recomposition. If playAnimation turns false, the effect leaves composition
    // and is cancelled. Each animate call suspends until it finishes, so the steps run strictly
    // one after another.
    if (state.playAnimation) {
        // Plays the bounce once, switches to the looping burn and fades the content in
        LaunchedEffect(Unit) {
            animatable.animate(bounceComposition.value)
            showBurn = true
            numberVisible = true
            animate(0.0f, 1.0f) { value, _ -> titleAlpha = value }
            animate(0.0f, 1.0f) { value, _ -> cardAlpha = value }
            // This is set last, after the card is fully opaque. The week row receives it, and the
            // buttons' fade starts from the row's callback, not from here.
            highlightToday = true
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(statusBarHeight())
            WeightSpacer(28.0f)

            // Flame illustration
            Box(modifier = Modifier.size(182.dp, 215.dp)) {
                // Until showBurn flips, the bounce clip is drawn at the animatable's progress.
                // Without playAnimation the screen stays on this clip and the count never appears.
                if (!showBurn) {
                    LottieAnimation(
                        composition = bounceComposition.value,
                        progress = animatable.progress,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    LottieAnimation(
                        composition = burnComposition.value,
                        modifier = Modifier.fillMaxSize(),
                        iterations = LottieConstants.IterateForever,
                        contentScale = ContentScale.FillWidth
                    )
                    // This is drawn after the burn clip inside the same box, so the count sits on
                    // top of the flame, centred horizontally and pinned to its bottom edge.
                    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                        val number = createRef()
                        if (numberVisible) {
                            Box(
                                modifier = Modifier.constrainAs(number) {
                                    centerHorizontallyTo(parent)
                                    bottom.linkTo(parent.bottom)
                                }
                            ) {
                                showStyledText(state.streak.toString(), isSmallScreen)
                            }
                        }
                    }
                }
            }

            VerticalSpacer(10.dp)

            // The title fades through the graphics layer, so it keeps its layout space even at
            // alpha 0 and nothing below shifts when it appears.
            Text(
                text = stringResource(2131952892),
                modifier = Modifier.graphicsLayer { alpha = titleAlpha },
                textAlign = TextAlign.Center,
                style = TextStyles.asapBold.copy(color = AppColors.primaryText, fontSize = 32.sp)
            )

            if (isSmallScreen) {
                WeightSpacer(40.0f)
            } else {
                VerticalSpacer(40.dp)
            }

            // Info card
            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .graphicsLayer { alpha = cardAlpha }
                    .clip(RoundedCornerShape(22.dp))
                    .background(AppColors.surface)
            ) {
                VerticalSpacer(30.dp)
                Box(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // This scope is cancelled when the screen leaves composition. The fade it
                    // launches is therefore tied to this screen and can outlive the callback call
                    // that started it.
                    val scope = rememberCoroutineScope()
                    StreakWeekRow(
                        state.days,
                        Modifier.fillMaxWidth(),
                        Color.Transparent,
                        state.currentDay,
                        highlightToday
                    ) {
                        // Fades the action buttons in once the row has finished
                        scope.launch {
                            animate(0.0f, 1.0f) { value, _ -> buttonsAlpha = value }
                        }
                    }
                }
                VerticalSpacer(18.dp)
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .height(0.5.dp),
                    color = Color(0xFFEBF0F2)
                )
                VerticalSpacer(20.dp)
                AutoResizeText(
                    text = state.description,
                    modifier = Modifier
                        .padding(horizontal = 30.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                    style = TextStyles.asapSemibold.copy(color = AppColors.secondaryText, fontSize = 18.sp),
                    sizing = MinFontSizeSizing(10.sp)
                )
                VerticalSpacer(25.dp)
            }

            WeightSpacer(47.0f)
            // Single-action layouts show one button instead of two. This extra 70 dp gap is added
            // only for them.
            if (state.isSingleAction) {
                VerticalSpacer(70.dp)
            }

            // Button row
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .graphicsLayer { alpha = buttonsAlpha },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The first choice button calls onSecond and the second calls onThird, while
                // onFirst is used only by the close icon. Taps are dropped while buttonsAlpha is
                // still 0, which happens in a ready state before the fade starts. A null callback
                // is skipped.
                showChoiceButtons(
                    state,
                    { if (buttonsAlpha > 0.0f) onSecond?.invoke() },
                    { if (buttonsAlpha > 0.0f) onThird?.invoke() }
                )
            }
        }

        // The badge is declared after the column inside the outer Box, so it draws above the
        // column at the top-end corner, below the status bar. A streak of 0 or less shows no
        // badge.
        val streak = state.streak
        if (streak > 0) {
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 18.dp, end = 15.dp)
                    .align(Alignment.TopEnd)
            ) {
                showWheatScore(streak)
            }
        }

        // The close icon appears only when the state is not ready and forwards to onFirst. Its top
        // inset adds 8 dp to the status bar height.
        if (!state.isReady) {
            ActionIconButton(
                { onFirst?.invoke() },
                Modifier.size(40.dp),
                PaddingValues(start = 18.dp, top = statusBarHeight() + 8.dp),
                false,
                null
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * A filled, full-width, 58 dp high button whose label is looked up from the given string resource
 * id.
 */
@Composable
fun showActionButton(resId: Int, onClick: () -> Unit) {
    PressButton(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp)
            .background(AppColors.primary),
        shape = RoundedCornerShape(22.dp)
    ) {
        Text(text = stringResource(resId))
    }
}

@Composable
fun showStyledText(text: String, isSmallScreen: Boolean) {
    // The streak count is drawn in the surface colour over the flame, starting from 70 sp on small
    // screens and 90 sp otherwise.
    AutoResizeText(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = TextStyles.asapBold.copy(
            color = AppColors.surface,
            fontSize = (if (isSmallScreen) 70 else 90).sp
        ),
        sizing = StepSizing(step = StepGranularity(3.0f))
    )
}

/**
 * The outlined counterpart of showActionButton, with the same size and corner shape but a 1 dp
 * outline border instead of a filled background.
 */
@Composable
fun showOutlinedButton(resId: Int, onClick: () -> Unit) {
    PressButton(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp),
        border = BorderStroke(1.dp, AppColors.outline),
        shape = RoundedCornerShape(22.dp)
    ) {
        Text(text = stringResource(resId))
    }
}

/**
 * Mirrors the modified element horizontally when the configuration's layout direction is not 0
 * (left-to-right), using the same rule as the left wheat image. It reads LocalConfiguration, so it
 * must be called during composition.
 */
@Composable
fun Modifier.flipForLayoutDirection(): Modifier {
    val direction = LocalConfiguration.current.layoutDirection
    return this.then(Modifier.graphicsLayer(scaleX = if (direction == 0) 1.0f else -1.0f))
}
