/*
 * Draws a tappable box that centres its content, clipped to a shape with an optional outline
 * following that same shape.
 */
package app.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** A button: [content] centred in [modifier] clipped to [shape], with [border] when given; a tap runs [onClick]. */
@Composable
fun PressButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(0),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // Clipping comes before clickable, so the press indication stays inside the shape; with no
    // border, an empty Modifier leaves the chain unchanged.
    Box(
        modifier.clip(shape)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
