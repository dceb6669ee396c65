/*
 * Compose building blocks for a workout instruction screen: a hint banner, tappable workout rows,
 * a bottom action area, a collapsing progress screen, a motion-driven header and a summary card.
 * ActionItem checks the lock flag first and then maps a numeric status to one of several button
 * layouts, and every tap goes back to the caller through its callbacks. ProgressScreen owns one
 * piece of shared state, a collapse fraction. Nested scrolling writes that fraction through a
 * scroll connection, and the screen turns it into a header alpha. The other composables keep only
 * small remembered UI state of their own: an image-loading flag, a dot counter and a tooltip
 * visibility flag.
 */
@file:JvmName("WorkoutComposables")

package app.instruction.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import coil.compose.AsyncImage
import coil.imageLoader
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.bumptech.glide.c_2
import duration.formatDuration
import image.DrawableImage
import label.formatLabel
import model.WorkoutItem
import popup.TooltipGravity
import stats.formatCalories
import textui.AutoSizeText
import textui.Tooltip
import app.ruler.compose.AppColors
import theme.AppTextStyles
import tooltip.TooltipPosition
import tooltip.TooltipStyle
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import widgets.ActionButton
import widgets.AdaptiveText
import widgets.HeightSpacer
import widgets.OutlinedActionButton
import widgets.RoundedProgressBar
import widgets.WidthSpacer
import widgets.progressBrush
import workout.ExpandableText
import workout.formatWorkoutTime
import workout.isCustomWorkout
import java.util.Locale

/** Hint banner on a rounded dark background. */
@Composable
fun SectionHeader() {
    // Padding comes before background, so the dark rounded panel is inset 40dp from both edges
    // rather than spanning the full width.
    Box(
        modifier = Modifier
            .padding(start = 40.dp, end = 40.dp)
            .background(colorResource(R.color.bg_color_4E5969), RoundedCornerShape(12.dp)),
    ) {
        // This inner padding sits inside the rounded background, keeping the text clear of the
        // corners.
        Text(
            text = stringResource(R.string.instructions_title),
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 12.dp),
            style = AppTextStyles.body.copy(color = AppColors.surface, fontSize = 16.sp, lineHeight = 20.sp),
        )
    }
}

/**
 * Workout row with a cover image; the Lottie animation plays as a placeholder
 * until the image has loaded.
 */
@Composable
fun AnimatedPromptCard(
    index: Int,
    item: WorkoutItem,
    composition: LottieComposition?,
    onClick: (Int) -> Unit,
) {
    // Clickable is applied before padding, so the whole row, padding included, reacts to taps. The
    // callback gets the row index, not the item itself.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable { onClick(index) }
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(16.dp)),
        ) {
            // The flag starts true on every first composition and is not keyed to item.imageUrl.
            // It only flips to false through onSuccess, so after a failed load the animation keeps
            // looping.
            val loading = remember { mutableStateOf(true) }
            AsyncImage(
                model = item.imageUrl,
                contentDescription = null,
                imageLoader = LocalContext.current.imageLoader,
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.imagePlaceholder),
                onSuccess = { loading.value = false },
            )
            // The animation is declared after AsyncImage in the same Box, so it draws on top of
            // the image area until loading ends.
            if (loading.value) {
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.fillMaxSize(),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 18.dp),
        ) {
            Text(
                text = item.name,
                color = Color.Black,
                style = AppTextStyles.label.copy(fontSize = 18.sp),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The second line shows item.duration through formatDuration, in a smaller grey style
            // below an 8dp gap.
            Text(
                text = formatDuration(item.duration),
                color = AppColors.secondaryText,
                style = AppTextStyles.label.copy(fontSize = 16.sp),
            )
        }
    }
}

/** Title followed by the count in parentheses, e.g. `(3)`. */
@Composable
fun RowScope.CountLabel(
    count: Int,
) {
    Text(
        text = stringResource(2131953414),
        style = AppTextStyles.heading.copy(fontSize = 18.sp),
    )
    // A 5dp horizontal gap separates the title from the parenthesised count.
    WidthSpacer(5.dp, null)
    Text(
        text = "($count)",
        style = AppTextStyles.body.copy(color = AppColors.secondaryText, fontSize = 15.sp),
    )
}

/** Bottom action area; [locked] takes precedence over [status]. */
@Composable
fun ActionItem(
    workoutId: Long,
    status: Int,
    locked: Boolean,
    discountPercent: Int,
    downloadProgress: Int,
    onStart: () -> Unit,
    onSecondaryClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onContinueClick: () -> Unit,
    onRetryClick: () -> Unit,
    onUnlockClick: () -> Unit,
) {
    // The locked branch replaces the whole status switch, so no status-specific button is shown
    // while locked is true.
    if (locked) {
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 20.dp)
                .fillMaxWidth()
                .height(58.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(AppColors.primary)
                .clickable { onUnlockClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Uppercasing with Locale.ROOT gives the same result on every device locale, avoiding
            // locale-specific case rules.
            AutoSizeText(
                text = stringResource(2131952553).uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 6.dp, end = 10.dp),
                style = AppTextStyles.heading.copy(color = Color.White, fontSize = 20.sp),
            )
        }
    } else {
        // Status values 0 to 5 each pick a layout. Any other value falls into the else branch and
        // renders nothing.
        when (status) {
            0 -> {
                ActionButton(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
                    text = stringResource(2131953277).uppercase(Locale.ROOT),
                    enabled = true,
                    onClick = onStart,
                )
            }
            // Two buttons share the row with equal weight 1f and a 23dp gap. The left one is
            // outlined and calls onSecondaryClick, the right one is a gradient panel that calls
            // onPrimaryClick.
            1 -> {
                Row {
                    OutlinedActionButton(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 15.dp, bottom = 15.dp)
                            .height(58.dp)
                            .weight(1f),
                        text = stringResource(2131953148).uppercase(Locale.ROOT),
                        textColor = AppColors.primary,
                        fontSize = 22.sp,
                        cornerRadius = 22.dp,
                        borderColor = AppColors.primary,
                        onClick = onSecondaryClick,
                    )
                    Spacer(modifier = Modifier.width(23.dp))
                    // Clip comes before background and clickable, so both the gradient and the
                    // press feedback stay inside the 22dp rounded corners.
                    Column(
                        modifier = Modifier
                            .padding(top = 15.dp, end = 20.dp, bottom = 15.dp)
                            .weight(1f)
                            .height(58.dp)
                            .clip(RoundedCornerShape(22.dp))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        colorResource(R.color.bg_color_FF5555),
                                        colorResource(R.color.bg_color_F02954),
                                    ),
                                ),
                            )
                            .clickable { onPrimaryClick() },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AdaptiveText(
                            text = stringResource(2131951842).uppercase(Locale.ROOT),
                            modifier = Modifier.padding(horizontal = 12.dp),
                            color = AppColors.surface,
                            style = AppTextStyles.heading.copy(fontSize = 22.sp),
                        )
                        // The percent sign is added here: discountPercent 30 becomes "30%" before
                        // it goes into the string resource, and the result passes through
                        // formatLabel with false.
                        AdaptiveText(
                            text = formatLabel(stringResource(2131952037, "$discountPercent%"), false),
                            modifier = Modifier.padding(start = 12.dp, top = 5.dp, end = 12.dp),
                            color = AppColors.surface,
                            style = AppTextStyles.label.copy(fontSize = 12.sp),
                        )
                    }
                }
            }
            2 -> {
                // Custom workouts reuse the same label as status 0. All other workouts get a
                // different resource, and both labels call onStart.
                val text = if (isCustomWorkout(workoutId)) {
                    stringResource(2131953277).uppercase(Locale.ROOT)
                } else {
                    stringResource(2131953193).uppercase(Locale.ROOT)
                }
                ActionButton(
                    modifier = Modifier.padding(horizontal = 26.dp, vertical = 20.dp),
                    text = text,
                    enabled = true,
                    onClick = onStart,
                )
            }
            3 -> {
                // This is a progress panel, not a button. Its background matches the progress bar
                // track, so the unfilled part blends into the panel.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 20.dp)
                        .fillMaxWidth()
                        .height(58.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(AppColors.progressTrack)
                        .clickable { },
                    contentAlignment = Alignment.Center,
                ) {
                    // The counter is local to this branch and starts at 0 each time the branch
                    // enters composition. The text below reads it, so every change triggers a
                    // recomposition.
                    val dotCount = remember { mutableStateOf(0) }
                    // Progress is scaled from a 0 to 100 integer to a 0 to 1 fraction, for example
                    // 45 becomes 0.45f, and drawn with the same 22dp corner radius as the panel.
                    RoundedProgressBar(
                        downloadProgress / 100.0f,
                        Modifier.fillMaxSize(),
                        progressBrush,
                        SolidColor(AppColors.progressTrack),
                        22.dp,
                    )
                    // Each trailing dot is visible or transparent depending on dotCount % 3.
                    val text = buildAnnotatedString {
                        append(stringResource(2131952274).uppercase(Locale.ROOT))
                        append(c_2.o("", ""))
                        // The first trailing segment is white when dotCount % 3 is 1 or 2. With
                        // dotCount 4 the remainder is 1, so it shows.
                        withStyle(
                            SpanStyle(color = if (dotCount.value % 3 in 1..2) Color.White else Color.Transparent),
                        ) {
                            append(c_2.o("", ""))
                        }
                        // The second segment is white only when the remainder is 2, so the count
                        // cycles through zero, one and two visible segments. Transparent segments
                        // still take up space, which keeps the text width steady.
                        withStyle(
                            SpanStyle(color = if (dotCount.value % 3 == 2) Color.White else Color.Transparent),
                        ) {
                            append(c_2.o("", ""))
                        }
                        // The numeric progress follows in parentheses, for example 45 appends
                        // "(45" before the closing suffix.
                        append("(" + downloadProgress + c_2.o("", ""))
                    }
                    AutoSizeText(
                        text = text,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        color = AppColors.surface,
                        style = AppTextStyles.heading.copy(fontSize = 20.sp, textAlign = TextAlign.Center),
                    )
                    // Keyed on Unit, this effect starts once when the branch enters composition
                    // and is cancelled when it leaves. It hands the counter state to
                    // cycleLoadingDots.
                    LaunchedEffect(Unit) {
                        cycleLoadingDots(dotCount)
                    }
                }
            }
            4 -> {
                // Non-custom workouts with an id of 100000 or below get one label. Every other id,
                // or any custom workout, gets the same label as status 0.
                val text = stringResource(
                    if (workoutId <= 100000L && !isCustomWorkout(workoutId)) 2131951663 else 2131953277,
                ).uppercase(Locale.ROOT)
                ActionButton(
                    modifier = Modifier.padding(horizontal = 26.dp, vertical = 20.dp),
                    text = text,
                    enabled = true,
                    onClick = onContinueClick,
                )
            }
            5 -> {
                // Status 5 shows a single button wired to onRetryClick.
                ActionButton(
                    modifier = Modifier.padding(horizontal = 26.dp, vertical = 20.dp),
                    text = stringResource(2131953102).uppercase(Locale.ROOT),
                    enabled = true,
                    onClick = onRetryClick,
                )
            }
            else -> Unit
        }
    }
}

@Composable
fun ProgressScreen(
    state: WorkoutInstructionState,
    onEvent: (InstructionEvent) -> Unit,
    onBack: () -> Unit,
) {
    // Half-width sizing is derived from the screen width in dp: a 360dp screen gives about
    // 206.4dp.
    val headerWidth = LocalConfiguration.current.screenWidthDp * 0.5733333f
    val density = LocalDensity.current
    // The status bar inset is read in pixels and turned into dp with the current density.
    val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
    val context = LocalContext.current
    // Without remember keys, the derived offset is built once from the first statusBarHeight,
    // context and density, and it keeps that value for the life of this composition.
    val titleOffset = remember {
        derivedStateOf { titleBarOffset(statusBarHeight, context, density) }
    }
    // Fixed amounts are subtracted from headerWidth. With headerWidth 206.4 and an offset of 16dp:
    // 206.4 - 28 - 44 - 30 = 104.4dp.
    val titleWidth = headerWidth - (titleOffset.value.value + 12) - (34f + 10) - 30
    // The dp width is converted to pixels because the scroll connection works in pixel scroll
    // deltas.
    val titleWidthPx = with(density) { titleWidth.dp.toPx() }
    // The fraction starts at 1f, which makes the initial headerAlpha 0.
    val collapseFraction = remember { mutableFloatStateOf(1f) }
    // The connection is remembered without keys, so it keeps the titleWidthPx from the first
    // composition. Its callback is the only writer of collapseFraction in this file.
    val scrollConnection = remember {
        CollapsingScrollConnection(titleWidthPx) { collapseFraction.floatValue = it }
    }
    // Alpha is the inverse of the fraction, clamped to 0..1: a fraction of 0.25 gives 0.75, and a
    // fraction of 1.4 gives 0.
    val headerAlpha = (1 - collapseFraction.floatValue).coerceIn(0f, 1f)
    // Keyed on the alpha value, this effect restarts and reports each new value whenever the alpha
    // changes.
    LaunchedEffect(headerAlpha) {
        reportHeaderAlpha(headerAlpha)
    }
    // Attaching the connection here lets it see scroll events from scrollable children inside
    // ProgressScreenContent.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollConnection),
    ) {
        // The remembered offset and fraction states are passed down as State objects, not plain
        // values, so the content reads them at its own level.
        ProgressScreenContent(
            state,
            headerWidth,
            headerAlpha,
            onBack,
            titleWidth,
            onEvent,
            titleOffset,
            collapseFraction,
            context,
        )
    }
}

@OptIn(ExperimentalMotionApi::class)
@Composable
fun MotionSceneView(
    progress: Float,
    title: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The text direction picks which raw motion scene file is loaded.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The scene is read once per composition, with no key, so a later change of layout direction
    // does not reload the other file.
    val sceneContent = remember {
        val bytes = context.resources
            .openRawResource(
                if (isRtl) R.raw.motion_scene_workout_instructions_rtl else R.raw.motion_scene_workout_instructions,
            )
            .use { it.readBytes() }
        // The raw bytes are decoded as UTF-8 into the scene text that MotionScene parses.
        String(bytes, Charsets.UTF_8)
    }
    // The same progress value drives the MotionLayout transition and is also passed to the content
    // inside it.
    MotionLayout(
        motionScene = MotionScene(content = sceneContent),
        progress = progress,
        modifier = modifier,
    ) {
        InstructionMotionContent(progress, onClick, title)
    }
}

@Composable
fun RowScope.IconCaption(value: String, iconRes: Int) {
    // Each caption adds 16dp on both sides, so neighbouring captions end up 32dp apart around any
    // divider placed between them.
    WidthSpacer(16.dp, null)
    DrawableImage(iconRes, modifier = Modifier.size(14.dp))
    WidthSpacer(6.dp, null)
    AutoSizeText(
        text = value,
        maxLines = 1,
        style = AppTextStyles.body.copy(fontSize = 16.sp),
    )
    WidthSpacer(16.dp, null)
}

/** Duration caption with a tooltip that can be toggled. */
@Composable
fun RowScope.TimeToggleRow(value: String) {
    val showTip = remember { mutableStateOf(false) }
    // The effect restarts every time the visibility flag changes, passing the same state to
    // hideTooltipLater.
    LaunchedEffect(showTip.value) {
        hideTooltipLater(showTip)
    }
    WidthSpacer(16.dp, null)
    DrawableImage(R.drawable.icon_time, modifier = Modifier.size(14.dp))
    WidthSpacer(6.dp, null)
    AutoSizeText(
        text = value,
        maxLines = 1,
        style = AppTextStyles.body.copy(fontSize = 16.sp),
    )
    Spacer(modifier = Modifier.width(5.dp))
    // Visibility is bound to showTip. Dismissing sets it back to false, and the content gets the
    // same state to read or change.
    Tooltip(
        visible = showTip.value,
        onDismiss = { showTip.value = false },
        content = { TimeTooltipContent(showTip) },
        style = TooltipStyle(
            backgroundColor = colorResource(R.color.bg_color_4E5969),
            showArrow = true,
            position = TooltipPosition.TOP_CENTER,
            gravity = TooltipGravity(0),
            offset = DpOffset(0.dp, 2.dp),
        ),
    )
    WidthSpacer(16.dp, null)
}

@Composable
fun DescriptionText(des: String) {
    // Padding comes after background and clip, so the 20dp and 19dp insets lie inside the rounded
    // white card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface, RoundedCornerShape(24.dp))
            .clip(RoundedCornerShape(24.dp))
            .padding(horizontal = 20.dp, vertical = 19.dp),
    ) {
        Text(
            text = stringResource(2131953796),
            style = AppTextStyles.heading.copy(fontSize = 18.sp),
        )
        HeightSpacer(8.dp)
        // The text starts expanded. Its width limit is the screen width minus 20dp, so a 360dp
        // screen gives 340dp.
        ExpandableText(
            text = des,
            style = AppTextStyles.body.copy(
                color = AppColors.descriptionText,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            ),
            expanded = true,
            maxWidth = (LocalConfiguration.current.screenWidthDp - 20).dp,
            maxLines = 3,
        )
    }
}

/** Header card: workout title (or day number), duration, calories and participants. */
@Composable
fun WorkoutSummary(
    state: WorkoutInstructionState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface, RoundedCornerShape(24.dp))
            .clip(RoundedCornerShape(24.dp))
            .padding(horizontal = 20.dp)
            .padding(bottom = 27.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Custom workouts show only their title. Others show a large day heading above a dimmed
        // title, with different spacing.
        if (isCustomWorkout(state.workoutId)) {
            HeightSpacer(24.dp)
            Text(
                text = state.title,
                textAlign = TextAlign.Center,
                style = AppTextStyles.heading.copy(fontSize = 24.sp),
            )
            HeightSpacer(24.dp)
        } else {
            HeightSpacer(20.dp)
            // dayIndex is zero-based, so index 0 shows as day "1".
            Text(
                text = stringResource(2131952052, (state.dayIndex + 1).toString()),
                style = AppTextStyles.heading.copy(fontSize = 40.sp),
            )
            Text(
                text = state.title,
                modifier = Modifier.padding(top = 1.dp),
                textAlign = TextAlign.Center,
                style = AppTextStyles.body.copy(color = Color.Black.copy(alpha = 0.7f), fontSize = 16.sp),
            )
            HeightSpacer(26.dp)
        }
        val context = LocalContext.current
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The duration is formatted with the context and a true flag before it goes into the
            // tooltip row.
            TimeToggleRow(formatWorkoutTime(state.duration, context, true))
            // This call is used as a divider: 14dp with a 1dp-wide translucent black background
            // between two captions.
            HeightSpacer(
                14.dp,
                Modifier
                    .width(1.dp)
                    .background(Color.Black.copy(alpha = 0.2f)),
            )
            IconCaption(stringResource(2131953859, formatCalories(state.calories)), R.drawable.icon_kcal)
            HeightSpacer(
                14.dp,
                Modifier
                    .width(1.dp)
                    .background(Color.Black.copy(alpha = 0.2f)),
            )
            // Participants are divided by 1000 before formatting, so 12500 becomes 12.5f.
            // Locale.ENGLISH keeps the number format the same whatever the device locale is.
            val participants = String.format(Locale.ENGLISH, c_2.o("", ""), state.participants / 1000.0f)
            IconCaption(stringResource(2131953858, participants), R.drawable.icon_people)
        }
        // The description needs both the state flag and a custom workout, so non-custom workouts
        // never show it here.
        if (state.showDescription && isCustomWorkout(state.workoutId)) {
            HeightSpacer(32.dp)
            ExpandableText(
                text = state.description,
                style = AppTextStyles.body.copy(
                    color = AppColors.descriptionText,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                ),
                maxWidth = (LocalConfiguration.current.screenWidthDp - 20).dp,
                maxLines = 3,
            )
        }
    }
}

@Composable
fun ArrowLinkRow(
    modifier: Modifier,
) {
    // The caller's modifier comes first, and full width and padding are added after it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the title take all leftover space, pushing the arrow icon to the trailing
        // edge.
        Text(
            text = stringResource(2131953803),
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 10.dp),
            style = AppTextStyles.heading.copy(fontSize = 18.sp),
        )
        Icon(
            painter = painterResource(R.drawable.icon_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.secondaryText,
        )
    }
}
