/*
 * Shared Compose building blocks for screens: buttons that differ mostly in shape, fill and
 * disabled look, small square minus and plus controls, an icon-plus-text label, spacers, and a
 * screen-height helper. Most buttons chain a modifier in the same order: dim when disabled, size,
 * clip to a rounded shape, fill, then make it clickable, so the ripple stays inside the shape.
 * Click throttling keeps one file-level timestamp, which every throttled call site reads and
 * writes. Text inside the buttons goes through AppText with a style taken from
 * TextStyles.asapBold, where the caller picks only the size.
 */
@file:JvmName("UiComponentsKt")
package app.ui3

import android.content.Context
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import density.densityScale
import shadow.dropShadow
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// Time of the last accepted click, in SystemClock.elapsedRealtime() millis.
private var lastClickTime = 0L

/**
 * The same two-colour gradient that gradientButton builds as its default brush, kept as a ready
 * value for callers.
 */
val gradientBrush: Brush = Brush.linearGradient(listOf(AppColors.gradientStart, AppColors.gradientEnd))
/**
 * Evaluates to the plain start and end colours. The half-alpha colours only feed the discarded
 * brush, so they do not reach the returned list.
 */
val gradientColors: List<Color> = run {
    val startColor = AppColors.gradientStart.copy(alpha = 0.5f)
    val endColor = AppColors.gradientEnd.copy(alpha = 0.5f)
    // Half-transparent variant; the result is not stored.
    Brush.linearGradient(listOf(startColor, endColor))
    listOf(AppColors.gradientStart, AppColors.gradientEnd)
}

@Composable
fun iconButtonClicked(
    modifier: Modifier = Modifier,
    tint: Color = Color.White,
    onClick: () -> Unit,
) {
    // Shows a fixed back arrow with no content description. Only the tint and the click action
    // come from the caller.
    IconButton(
        onClick = { onClick() },
        modifier = modifier
    ) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            tint = tint
        )
    }
}

@Composable
@JvmName("PillButton")
fun buttonPressed(
    modifier: Modifier,
    text: String,
    textColor: Color,
    fontSize: TextUnit,
    cornerRadius: Float,
    borderColor: Color,
    onClick: () -> Unit,
) {
    // The border uses the same corner radius as the clip, so the 0.5 dp outline follows the
    // rounded edge. cornerRadius is a plain Float turned into dp, so 22f gives 22.dp corners.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius.dp))
            .border(
                width = 0.5.dp,
                color = borderColor,
                shape = RoundedCornerShape(cornerRadius.dp)
            )
            .background(color = AppColors.onPrimary)
            .clickable { onClick() }
    ) {
        // softWrap is false, so a long label stays on one line and is not wrapped inside the pill.
        AppText(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = textColor,
            softWrap = false,
            style = TextStyles.asapBold.copy(fontSize = fontSize)
        )
    }
}

@Composable
@JvmName("CardButton")
fun selectionButton(
    modifier: Modifier,
    text: String,
    backgroundColor: Color = AppColors.primary,
    textColor: Color = AppColors.onPrimary,
    fontSize: TextUnit = 22.sp,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Alpha comes first in the chain, so a disabled button dims as a whole to 0.5, shadow
    // included.
    val baseModifier = modifier
        .alpha(if (enabled) 1f else 0.5f)
        .fillMaxWidth()
        .height(58.dp)
    // The drop shadow is added before the clip, so the clip does not cut it off. Its 27 dp shape
    // is larger than the 22 dp clip, and it is offset 6 dp downward, so only the selected state
    // appears raised.
    val styledModifier = if (selected) {
        Modifier
            .dropShadow(
                10.dp,
                AppColors.primary.copy(alpha = 0.25f),
                RoundedCornerShape(27.dp),
                DpOffset(0.dp, 6.dp)
            )
            .clip(RoundedCornerShape(22.dp))
            .background(color = backgroundColor)
    } else {
        Modifier
            .clip(RoundedCornerShape(22.dp))
            .background(color = backgroundColor)
    }
    // then() appends the style after the size, and clickable comes last. The ripple is therefore
    // clipped to the rounded fill, and taps are ignored when enabled is false.
    Box(
        contentAlignment = Alignment.Center,
        modifier = baseModifier
            .then(styledModifier)
            .clickable(enabled = enabled) { onClick() }
    ) {
        AppText(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = textColor,
            textAlign = TextAlign.Center,
            softWrap = false,
            style = TextStyles.asapBold.copy(fontSize = fontSize)
        )
    }
}

@Composable
@JvmName("GradientButton")
fun gradientButton(
    modifier: Modifier,
    text: String,
    brush: Brush = Brush.linearGradient(listOf(AppColors.gradientStart, AppColors.gradientEnd)),
    textColor: Color = AppColors.onPrimary,
    fontSize: TextUnit = 22.sp,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Follows the same modifier order as selectionButton, but fills with a brush and never draws a
    // shadow.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .alpha(if (enabled) 1f else 0.5f)
            .fillMaxWidth()
            .height(58.dp)
            .then(
                Modifier
                    .clip(RoundedCornerShape(22.dp))
                    .background(brush = brush)
            )
            .clickable(enabled = enabled) { onClick() }
    ) {
        // maxLines = 1 limits the label to one line. Unlike softWrap = false, it still allows the
        // text to be cut at the end.
        AppText(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = textColor,
            maxLines = 1,
            style = TextStyles.asapBold.copy(fontSize = fontSize)
        )
    }
}

@Composable
@JvmName("TextActionButton")
fun linkButton(
    modifier: Modifier,
    text: String,
    color: Color,
    style: TextStyle,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Has no alpha dimming, so a disabled link looks the same and only stops reacting to taps.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.clickable(enabled = enabled) { onClick() }
    ) {
        AppText(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = color,
            softWrap = false,
            style = style
        )
    }
}

@Composable
@JvmName("DangerButton")
fun dangerButton(
    modifier: Modifier,
    text: String,
    cornerRadius: Float = 22f,
    textColor: Color = AppColors.onPrimary,
    fontSize: TextUnit = 22.sp,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Both colours are read from resources on each composition, so the gradient follows the
    // current resource configuration.
    val brush: Brush = Brush.linearGradient(
        listOf(
            colorResource(R.color.bg_color_FF5555),
            colorResource(R.color.bg_color_F02954)
        )
    )
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .alpha(if (enabled) 1f else 0.5f)
            .fillMaxWidth()
            .height(58.dp)
            .clip(RoundedCornerShape(cornerRadius.dp))
            .background(brush = brush)
            .clickable(enabled = enabled) { onClick() }
    ) {
        AppText(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = textColor,
            maxLines = 1,
            style = TextStyles.asapBold.copy(fontSize = fontSize),
            config = TextConfig()
        )
    }
}

@Composable
fun toolbarRefreshable(
    height: Float,
    modifier: Modifier = Modifier,
) {
    // Height is given in dp as a Float. For example, 56f gives a 56.dp gap.
    Spacer(modifier.height(height.dp))
}

@Composable
@JvmName("LabeledImage")
fun dateLabel(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter,
    iconSize: TextUnit,
    style: TextStyle,
) {
    // The resolved string serves only as the key that links the inline placeholder to its content
    // entry below.
    val iconId = stringResource(2131952020)
    // Placeholder width and height are a TextUnit, so an icon size given in sp grows with the
    // user's font scale, like the text next to it.
    val inlineContent = mapOf(
        iconId to InlineTextContent(
            Placeholder(iconSize, iconSize, PlaceholderVerticalAlign.Center)
        ) {
            Image(painter = painter, contentDescription = null)
        }
    )
    val annotatedText = buildAnnotatedString {
        // The replacement character is the alternate text for the icon slot. One space is added
        // before the text so the icon does not touch it.
        appendInlineContent(iconId, "\uFFFD")
        append(" " + text)
    }
    Text(
        text = annotatedText,
        modifier = modifier,
        inlineContent = inlineContent,
        style = style
    )
}

@Composable
@JvmName("MinusButton")
fun infoCircle(
    enabled: Boolean,
    color: Color,
    onClick: () -> Unit,
) {
    // The color parameter does not take part in drawing. The background always comes from the
    // eeeeee resource.
    val boxModifier = Modifier
        .alpha(if (enabled) 1f else 0.5f)
        .size(22.dp)
        .clip(RoundedCornerShape(7.dp))
        .background(color = colorResource(R.color.bg_color_eeeeee))
    // When disabled, clicks are still consumed but without ripple and without action.
    val clickModifier = if (enabled) {
        Modifier.clickable { onClick() }
    } else {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {}
    }
    Box(
        contentAlignment = Alignment.Center,
        modifier = boxModifier.then(clickModifier)
    ) {
        // The 6 dp minus glyph sits centred in a 22 dp box with 7 dp corners.
        Image(
            painter = painterResource(R.drawable.icon_settings_minus),
            contentDescription = "",
            modifier = Modifier.size(6.dp)
        )
    }
}

@Composable
@JvmName("PlusButton")
fun magicWandIcon(
    enabled: Boolean,
    color: Color,
    onClick: () -> Unit,
) {
    // Matches infoCircle step for step. Only the drawable differs, using the add icon.
    val boxModifier = Modifier
        .alpha(if (enabled) 1f else 0.5f)
        .size(22.dp)
        .clip(RoundedCornerShape(7.dp))
        .background(color = colorResource(R.color.bg_color_eeeeee))
    // When disabled, clicks are still consumed but without ripple and without action.
    val clickModifier = if (enabled) {
        Modifier.clickable { onClick() }
    } else {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {}
    }
    Box(
        contentAlignment = Alignment.Center,
        modifier = boxModifier.then(clickModifier)
    ) {
        Image(
            painter = painterResource(R.drawable.icon_settings_add),
            contentDescription = "",
            modifier = Modifier.size(6.dp)
        )
    }
}

@Composable
fun ColumnScope.columnSpacer(
    height: Float,
    modifier: Modifier = Modifier,
) {
    // requiredHeight forces the exact height even when the parent's constraints are tighter,
    // unlike height.
    Spacer(modifier.requiredHeight(height.dp))
}

@Composable
fun RowScope.rowWeightSpacer(
    modifier: Modifier = Modifier,
) {
    // Takes the row's leftover width. If there are several weight 1 spacers, they share it
    // equally.
    Spacer(modifier.weight(1f))
}

@Composable
fun horizontalSpacer(
    width: Float,
    modifier: Modifier = Modifier,
) {
    // Width is in dp. For example, 8f gives an 8.dp horizontal gap.
    Spacer(modifier.width(width.dp))
}

// Runs block unless the previous accepted call was less than 600 ms ago.
fun throttleClick(block: () -> Unit) {
    // With the last accepted click at 1000 ms, a call at 1400 ms is dropped (400 < 600) and a call
    // at 1650 ms runs. The timestamp is shared, so one throttled click also blocks other throttled
    // controls for that window.
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val last = lastClickTime
    // If the clock reads less than the stored time, the call is always let through, so the block
    // cannot stay locked out.
    if (elapsedRealtime < last || elapsedRealtime - last >= 600L) {
        block()
        // The time is read again after block returns, so a block that runs long pushes the 600 ms
        // window back by its own duration.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}

/**
 * composed builds the clickable per call site in composition. Throttling still goes through the
 * single shared timestamp in throttleClick.
 */
public fun Modifier.throttledClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    composed {
        Modifier.clickable(enabled = enabled) { throttleClick(onClick) }
    }

// Height of the physical display in dp, divided by the app's scale factor.
@Composable
fun screenHeightDp(): Int {
    val context = LocalContext.current
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    // getRealMetrics reports the full display, including areas taken by system bars, not only the
    // app window.
    windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    val scale = densityScale()
    // For example, 2400 px at density 3.0 gives 800 dp. A densityScale() of 1.25 then gives 640.
    // toInt truncates any fraction.
    return (displayMetrics.heightPixels / displayMetrics.density / scale).toInt()
}
