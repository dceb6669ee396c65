package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors

/** The pink-to-orange fill of the app's main buttons and progress bars. */
val progressBrush: Brush = Brush.horizontalGradient(listOf(AppColors.gradientStart, AppColors.gradientEnd))

/** A gap of [width] in a row. */
@Composable
fun WidthSpacer(width: Dp, modifier: Modifier?) {
    Spacer((modifier ?: Modifier).width(width))
}

/** A gap of [height] in a column; [modifier] may draw it (a divider). */
@Composable
fun HeightSpacer(height: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier.height(height))
}

/** The full-width rounded main button: [text] on the gradient, greyed when not [enabled]. */
@Composable
fun ActionButton(modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(58.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(if (enabled) progressBrush else Brush.linearGradient(listOf(AppColors.progressTrack, AppColors.progressTrack)))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = Color.White, style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold))
    }
}

/** A rounded button drawn as an outline of [borderColor] with [text] in [textColor]. */
@Composable
fun OutlinedActionButton(
    modifier: Modifier,
    text: String,
    textColor: Color,
    fontSize: TextUnit,
    cornerRadius: Dp,
    borderColor: Color,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .border(2.dp, borderColor, RoundedCornerShape(cornerRadius))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = textColor, style = TextStyle(fontSize = fontSize, fontWeight = FontWeight.Bold))
    }
}

/** [progress] (0..1) of [brush] over a [trackBrush] bar with [cornerRadius] corners. */
@Composable
fun RoundedProgressBar(progress: Float, modifier: Modifier, brush: Brush, trackBrush: Brush, cornerRadius: Dp) {
    Box(modifier = modifier.clip(RoundedCornerShape(cornerRadius)).background(trackBrush)) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .background(brush),
        )
    }
}

/** One line of [text] in [style] and [color], made smaller until it fits. */
@Composable
fun AdaptiveText(text: String, modifier: Modifier, color: Color, style: TextStyle) {
    app.guidev3.AdaptiveText(
        text, modifier, androidx.compose.ui.text.style.TextAlign.Center, 1, style.copy(color = color),
        app.guidev3.TextSizing(),
    )
}
