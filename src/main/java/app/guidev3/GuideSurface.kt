package app.guidev3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ruler.compose.AppColors

/** The surface the Compose guide screen is drawn on. */
object GuideSurface {
    /**
     * [content] on a box of [shape] filled with [color] and edged [borderWidth] dp in [borderColor]; null and 0
     * take the defaults (whole screen, rectangle, the page background, no border).
     */
    @Composable
    @JvmStatic
    fun boxWithBorder(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        borderColor: Long,
        borderWidth: Float,
        content: @Composable () -> Unit,
    ) {
        val boxShape = shape ?: RectangleShape
        var box = (modifier ?: Modifier.fillMaxSize())
            .background(if (color == 0L) AppColors.background else Color(color.toULong()), boxShape)
        if (borderWidth > 0f) box = box.border(borderWidth.dp, Color(borderColor.toULong()), boxShape)
        MaterialTheme {
            Box(box) { content() }
        }
    }
}
