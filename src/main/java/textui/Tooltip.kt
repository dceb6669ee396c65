/*
 * Shows a popup only while visible. It is aligned to the top or bottom centre by the style's
 * position and shifted by the style's offset. The content sits in a padded, rounded box with the
 * style's background.
 */
package textui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import tooltip.TooltipPosition
import tooltip.TooltipStyle

/** A small popup over (or under) its anchor showing [content] while [visible]; a tap outside calls [onDismiss]. */
@Composable
fun Tooltip(visible: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit, style: TooltipStyle) {
    // Leaving composition early removes the popup, so setting visible false hides it without
    // calling onDismiss.
    if (!visible) return
    // Any position other than TOP_CENTER aligns to the bottom. Offset values are truncated toward
    // zero, so 4.7 becomes 4.
    Popup(
        alignment = if (style.position == TooltipPosition.TOP_CENTER) Alignment.TopCenter else Alignment.BottomCenter,
        offset = IntOffset(style.offset.x.value.toInt(), style.offset.y.value.toInt()),
        onDismissRequest = onDismiss,
    ) {
        Box(Modifier.background(style.backgroundColor, RoundedCornerShape(8.dp)).padding(8.dp)) { content() }
    }
}
