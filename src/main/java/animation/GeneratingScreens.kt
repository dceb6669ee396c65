/*
 * Drives a timed loading sequence: GenerateProgressScreen advances a step counter every three
 * seconds, animates a percentage toward 25, 50 and 100, and places an avatar stack, a title block
 * and a prize card on guidelines whose ratios depend on screen height. Visibility flags, set by a
 * launched coroutine, decide which pieces are composed. Float and int states, read inside
 * graphicsLayer blocks, carry the fades and slides without recomposing the layout. The prize card,
 * the star row and the avatar stack each run their own launched coroutine that reveals children in
 * a fixed order. The caller's onEnd fires once, right after the last step.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.guidev3.GuideDimens.pxToDp
import display.DisplayUtils.dpToPx
import androidx.compose.ui.graphics.Brush.Companion.horizontalGradient as gradientBrush
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.ui.text.AnnotatedString
import richtext.styledText as highlightText
import app.ruler.compose.AppColors.accent as AccentColor
import app.ruler.compose.TextStyles.body as BodyTextStyle
import app.ruler.compose.TextStyles.headline as HeadlineTextStyle
import app.ruler.compose.TextStyles.labelStyle as LabelTextStyle
import app.ruler.compose.AppColors.secondaryText as SecondaryTextColor
import app.ruler.compose.TextStyles.titleStyle as TitleTextStyle
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import app.guidev3.VerticalSpace
import app.guidev3.GuideDimens.statusBarHeight

/**
 * Must stay in composition for about nine seconds for onEnd to run; leaving earlier cancels the
 * launched coroutine below, so onEnd is never called.
 */
@Composable
fun GenerateProgressScreen(
    onEnd: () -> Unit,
) {
    // Step counter from 0 to 3. The launched loop raises it once every 3000 ms, and it also keys
    // the fade effect further down.
    val step = remember { mutableIntStateOf(0) }
    val isFinished = remember { mutableStateOf(false) }
    // Each step change retargets a 3000 ms linear tween that matches the loop's delay. The value
    // moves 0→25, 25→50 and 50→100 in three equal legs and reaches 100 about when the loop ends;
    // the title's subtitle shows this number.
    val progress = animateIntAsState(
        targetValue = when (step.intValue) {
            1 -> 25
            2 -> 50
            3 -> 100
            else -> 0
        },
        animationSpec = tween(durationMillis = 3000, easing = LinearEasing),
        label = com.bumptech.glide.c_2.o("", ""),
    )
    // Slide distance in px for the title and prize enter motion; it also seeds titleOffset once
    // through remember.
    val offsetPx = dpToPx(10).toInt()
    val configuration = LocalConfiguration.current
    val height = configuration.screenHeightDp
    val topBarHeight = statusBarHeight()

    // Layout ratios depend on the screen height
    val headerRatio = if (height <= 650) {
        // Four height brackets: up to 650, 651–680, 681–800 and above 800 dp. For a 700 dp screen
        // this picks 0.066 here, 0.06 for the title gap, 0.047 for the avatar guideline and 0.063
        // for the bottom one.
        0.006f
    } else if (height <= 680) {
        0.023f
    } else if (height <= 800) {
        0.066f
    } else {
        0.096f
    }
    val titleGapRatio = if (height <= 650) {
        0.0512f
    } else if (height <= 680) {
        0.066f
    } else if (height <= 800) {
        0.06f
    } else {
        0.0625f
    }
    val topHeightRatio = if (height <= 650) {
        0f
    } else if (height <= 680) {
        0.023f
    } else if (height <= 800) {
        0.047f
    } else {
        0.0625f
    }

    // Only three brackets here: screens up to 680 dp share 0.036.
    val bottomWeight = if (height <= 680) {
        0.036f
    } else if (height <= 800) {
        0.063f
    } else {
        0.096f
    }
    val progressLabel = com.bumptech.glide.c_2.o("", "")

    // avatarAlpha, avatarScale, titleAlpha, titleOffset, prizeAlpha and prizeTranslation are read
    // only inside graphicsLayer lambdas, so per-frame changes redraw layers rather than recompose
    // the ConstraintLayout.
    val avatarScale = remember { mutableFloatStateOf(1f) }
    val titleAlpha = remember { mutableFloatStateOf(0f) }
    val subtitleAlpha = remember { mutableFloatStateOf(0f) }
    val showAvatars = remember { mutableStateOf(false) }
    val showTitle = remember { mutableStateOf(false) }
    val showPrize = remember { mutableStateOf(false) }
    val avatarAlpha = remember { mutableFloatStateOf(0f) }
    // Starts at the full offset, so the title first draws offsetPx lower and rises to 0 as the
    // fade runs.
    val titleOffset = remember { mutableIntStateOf(offsetPx) }
    val prizeAlpha = remember { mutableFloatStateOf(0f) }
    val prizeTranslation = remember { mutableFloatStateOf(0f) }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (avatarsRef, titleRef, prizeRef) = createRefs()
        // Guidelines are fractions of the layout height, so the ratio brackets above set where
        // each block sits.
        val avatarsTop = createGuidelineFromTop(topHeightRatio)
        // The title top is the sum of two ratios; on a 700 dp screen, 0.066 + 0.06 puts it at
        // 12.6% of the height.
        val titleTop = createGuidelineFromTop(headerRatio + titleGapRatio)
        val prizeBottom = createGuidelineFromBottom(bottomWeight)
        // The status bar height comes in px and is converted so it can serve as the avatar margin,
        // keeping the avatars below the status bar.
        val topBarHeightDp = pxToDp(topBarHeight).dp

        // Composed from the start of the launched loop; the avatar stack inside runs its own
        // staggered reveal once it enters composition.
        if (showAvatars.value) {
            Box(
                modifier = Modifier
                    .constrainAs(avatarsRef) {
                        top.linkTo(avatarsTop, margin = topBarHeightDp)
                        centerHorizontallyTo(parent)
                    }
                    .graphicsLayer {
                        alpha = avatarAlpha.floatValue
                        scaleX = avatarScale.floatValue
                        scaleY = avatarScale.floatValue
                    },
            ) {
                UserAvatarRow()
            }
        }
        // Only composed after all three steps finish, so the subtitle then shows the progress
        // value at or near 100.
        if (showTitle.value) {
            TitleWithSubtitleLarge(
                modifier = Modifier
                    .constrainAs(titleRef) {
                        top.linkTo(titleTop)
                        centerHorizontallyTo(parent)
                    }
                    .graphicsLayer {
                        alpha = titleAlpha.floatValue
                        translationY = titleOffset.intValue.toFloat()
                    },
                title = progressLabel,
                subtitle = progress.value.toString(),
            )
        }
        // Both flags are set together in the launched loop, so the prize card appears only after
        // the last step.
        if (isFinished.value || showPrize.value) {
            Box(
                modifier = Modifier
                    .constrainAs(prizeRef) {
                        bottom.linkTo(prizeBottom)
                        centerHorizontallyTo(parent)
                    }
                    .graphicsLayer {
                        alpha = prizeAlpha.floatValue
                        translationY = prizeTranslation.floatValue
                    },
            ) {
                PrizeAnimationScreen()
            }
        }
    }

    // Walks through the generating steps and reports the end
    LaunchedEffect(Unit) {
        // Avatars show before the first step, so their reveal overlaps the progress count.
        showAvatars.value = true
        // Three passes: step becomes 1, 2, then 3, each followed by a 3000 ms wait, about nine
        // seconds before the code below runs.
        while (step.intValue < 3) {
            step.intValue++
            delay(3000)
        }
        showTitle.value = true
        showPrize.value = true
        isFinished.value = true
        // onEnd runs right after the flags change, before the title and prize finish their enter
        // animations; anything onEnd does to leave this screen cuts those animations short.
        onEnd()
    }

    // Restarts whenever step or showTitle changes, cancelling any run in progress. Each of the
    // three steps replays the fade from 0, and the showTitle change runs it once more with the
    // prize branch enabled.
    LaunchedEffect(step.intValue, showTitle.value) {
        animate(0f, 1f) { value, _ ->
            avatarAlpha.floatValue = value
            titleAlpha.floatValue = value
            // Title slide example: with offsetPx at 30, value 0.5 gives an offset of 15 px and
            // value 1 gives 0.
            titleOffset.intValue = (offsetPx * (1f - value)).toInt()
            // Prize motion advances only on the run started by showTitle turning true; earlier
            // runs leave its alpha at 0.
            if (showTitle.value) {
                subtitleAlpha.floatValue = value
                prizeAlpha.floatValue = value
                prizeTranslation.floatValue = offsetPx * (1f - value)
            }
        }
    }
}

/**
 * Reveals a white card in stages: the card fades in while its top gap grows, then the title fades,
 * then the subtitle. Only after that is the Lottie prize composed over the top of the card.
 */
@Composable
fun PrizeAnimationScreen() {
    val cardAlpha = remember { mutableFloatStateOf(0f) }
    val titleAlpha = remember { mutableFloatStateOf(0f) }
    // The gap grows from 63 to 103 dp, held in px, so the card slides down by 40 dp while fading
    // in.
    val startSpacePx = dpToPx(63)
    val endSpacePx = dpToPx(103)
    val topSpace = remember { mutableIntStateOf(startSpacePx.toInt()) }
    val subtitleAlpha = remember { mutableFloatStateOf(0f) }
    val showPrize = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The gap state is in px and is converted back for the spacer on every frame of the
            // slide.
            VerticalSpace(pxToDp(topSpace.intValue))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 32.dp)
                    .graphicsLayer { alpha = cardAlpha.floatValue }
                    .background(Color.White, RoundedCornerShape(16.dp)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                VerticalSpace(42)
                Text(
                    text = com.bumptech.glide.c_2.o("", ""),
                    modifier = Modifier
                        .wrapContentSize()
                        .graphicsLayer { alpha = titleAlpha.floatValue },
                    color = AccentColor,
                    textAlign = TextAlign.Center,
                    style = TitleTextStyle.copy(fontSize = 48.sp).copy(
                        brush = gradientBrush(listOf(Color(0xFF6C3239), Color(0xFFC12F40))),
                    ),
                )
                VerticalSpace(15)
                RatingStars()
                VerticalSpace(10)
                Text(
                    text = stringResource(2131952392, com.bumptech.glide.c_2.o("", "")),
                    modifier = Modifier.graphicsLayer { alpha = subtitleAlpha.floatValue },
                    textAlign = TextAlign.Center,
                    style = LabelTextStyle.copy(color = SecondaryTextColor, fontSize = 16.sp),
                )
                VerticalSpace(30)
            }
        }

        // The composition is requested before showPrize turns true, so loading can start while the
        // earlier stages run.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.generate_prize)
        )

        // Declared after the card column in the Box, so the animation draws over the card, aligned
        // to the top center.
        if (showPrize.value) {
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier.size(188.dp, 127.dp),
                contentScale = ContentScale.FillWidth,
            )
        }

        LaunchedEffect(Unit) {
            // The card fade runs in a child coroutine, in parallel with the slide; the title fade
            // waits only for the slide, not for this fade.
            launch { animate(0f, 1f) { value, _ -> cardAlpha.floatValue = value } }
            animate(startSpacePx, endSpacePx) { value, _ -> topSpace.intValue = value.toInt() }
            animate(0f, 1f) { value, _ -> titleAlpha.floatValue = value }
            animate(0f, 1f) { value, _ -> subtitleAlpha.floatValue = value }
            // Set only after the subtitle finishes, so the prize appears last.
            showPrize.value = true
        }
    }
}

/**
 * Five stars appear one after another, each fading in while shrinking from 1.3 to its normal
 * scale.
 */
@Composable
fun RatingStars() {
    // remember is called inside List's lambda, which works because the count of 5 and the call
    // order never change between compositions; a variable count would shift remember slots.
    val alphas = List(5) { remember { Animatable(0f) } }
    val scales = List(5) { remember { Animatable(1.3f) } }

    Row(
        modifier = Modifier.size(162.dp, 25.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        repeat(5) { index ->
            Image(
                painter = painterResource(R.drawable.generating_rate_star),
                contentDescription = com.bumptech.glide.c_2.o("", ""),
                modifier = Modifier
                    .size(26.dp, 25.dp)
                    .graphicsLayer {
                        alpha = alphas[index].value
                        scaleX = scales[index].value
                        scaleY = scales[index].value
                    },
                contentScale = ContentScale.Fit,
            )
        }
    }

    // Stars appear one after another
    LaunchedEffect(Unit) {
        // Each scale runs in its own child coroutine while the loop awaits the alpha. Star i+1
        // starts only once star i is fully opaque, with its shrink running alongside.
        alphas.indices.forEach { index ->
            launch { scales[index].animateTo(1f) }
            alphas[index].animateTo(1f)
        }
    }
}

/**
 * Shows a title in the large 40 sp style with a smaller subtitle below, both centered within 20 dp
 * side padding.
 */
@Composable
fun TitleWithSubtitleLarge(
    modifier: Modifier,
    title: String,
    subtitle: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title passes through two replacements and then highlightText, which receives the
        // accent 40 sp span style; the result is the AnnotatedString for the Text below.
        val annotatedTitle = highlightText(
            title.replace(com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
                .replace(com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", "")),
            SpanStyle(
                color = AccentColor,
                fontSize = 40.sp,
                fontFamily = TitleTextStyle.fontFamily,
            ),
        )
        Text(
            text = annotatedTitle,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = HeadlineTextStyle.copy(color = Color.Black, fontSize = 40.sp),
        )
        VerticalSpace(8)
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = BodyTextStyle.copy(fontSize = 18.sp),
        )
    }
}

/**
 * Same layout as the large variant, but the title is plain text at 36 sp with a 22 sp subtitle,
 * and there is no highlight pass.
 */
@Composable
fun TitleWithSubtitleSmall(
    modifier: Modifier,
    title: String,
    subtitle: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = AnnotatedString(title),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TitleTextStyle.copy(color = Color.Black, fontSize = 36.sp),
        )
        VerticalSpace(8)
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = HeadlineTextStyle.copy(fontSize = 22.sp),
        )
    }
}

/**
 * Stacks nine drawables on top of each other, all filling the same box, and reveals them one at a
 * time.
 */
@Composable
fun UserAvatarRow() {
    val avatars = listOf(
        R.drawable.img_load_user_01,
        R.drawable.img_load_user_02,
        R.drawable.img_load_user_03,
        R.drawable.img_load_user_04,
        R.drawable.img_load_user_05,
        R.drawable.img_load_user_06,
        R.drawable.img_load_user_07,
        R.drawable.img_load_user_08,
        R.drawable.img_load_user_09
    )

    // Sized from the drawable list, so the lists stay aligned by index; the count must stay fixed
    // across compositions for the remember calls to keep their slots.
    val alphas = List(avatars.size) { remember { Animatable(0f) } }
    // Scale animation states
    val scales = List(avatars.size) { remember { Animatable(1.2f) } }

    Box(modifier = Modifier.fillMaxSize()) {
        for (index in avatars.indices) {
            // Later images draw over earlier ones; each content description ends with its 1-based
            // position, 1 to 9.
            Image(
                painter = painterResource(avatars[index]),
                contentDescription = com.bumptech.glide.c_2.o("", "") + (index + 1),
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        alpha = alphas[index].value
                        scaleX = scales[index].value
                        scaleY = scales[index].value
                    },
                contentScale = ContentScale.Fit,
            )
        }
    }

    // Avatars appear one after another
    LaunchedEffect(Unit) {
        // Sequential like the stars: avatar i+1 starts fading only after avatar i is opaque, while
        // each scale from 1.2 to 1 runs in parallel with its fade.
        alphas.indices.forEach { index ->
            launch { scales[index].animateTo(1f) }
            alphas[index].animateTo(1f)
        }
    }
}

/**
 * Hands videoPath to the caller's block whenever the full-size ConstraintLayout content composes.
 */
@Composable
fun AlphaVideoPlayer(
    videoPath: String,
    alphaCoverLayerBlock: ((result: String) -> Unit?)
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        alphaCoverLayerBlock.invoke(videoPath)
    }
}
