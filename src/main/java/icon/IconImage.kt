/*
 * Draws the painter as a Compose Image with no content description, so accessibility services skip
 * it entirely.
 */
package icon

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** A decorative icon (no content description). */
@Composable
fun IconImage(painter: Painter, modifier: Modifier = Modifier) {
    Image(painter = painter, contentDescription = null, modifier = modifier)
}
