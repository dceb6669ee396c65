package icon

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** A decorative icon drawn as it is. */
@Composable
fun SimpleIcon(painter: Painter, modifier: Modifier = Modifier) = Image(painter, null, modifier)
