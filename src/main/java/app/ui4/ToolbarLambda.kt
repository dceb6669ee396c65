/*
 * Renders one toolbar slot chosen by kind. Any nonzero kind shows a bold 20 sp title from a string
 * resource, filling the width with 10 dp end padding; kind 0 shows a back-arrow icon. The icon's
 * ImageVector is built on first use and stored in a static field, so later compositions reuse it.
 * INSTANCE is the kind-0 renderer.
 */
package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ToolbarLambda(val kind: Int) {

    @Composable
    operator fun invoke() {
        val kind = this.kind

        if (kind != 0) {
            val str: String = androidx.compose.ui.res.stringResource(2131953803)


            Text(
                text = str,
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(end = 10.dp),
                style = app.ruler.compose.TextStyles.asapBold.copy(fontSize = 20.sp)
            )
        } else {
            val cachedIcon = com.bumptech.glide.c_2.a_4
            var icon = cachedIcon

            if (cachedIcon == null) {
                // The 24 by 24 viewport matches the 24 dp default size, one unit per dp, and
                // autoMirror flips the arrow in right-to-left layouts.
                val icon2 = ImageVector.Builder(
                    name = "AutoMirrored.Filled.ArrowBack",
                    defaultWidth = 24f.dp,
                    defaultHeight = 24f.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = true
                )

                val fillColor = SolidColor(Color.Black)

                val pathBuilder = PathBuilder().run {
                    // Traced: the shaft runs from (20, 11) left to (7.83, 11), and the upper edge
                    // climbs to (13.42, 5.41) and (12, 4). The tip is at (4, 12), and the lower
                    // edge goes to (12, 20) and (13.41, 18.59). The path then returns through
                    // (7.83, 13) and (20, 13) to the start, giving a left-pointing arrow.
                    moveTo(20f, 11f)
                    horizontalLineTo(7.83f)
                    lineToRelative(5.59f, -5.59f)
                    lineTo(12f, 4f)
                    lineToRelative(-8f, 8f)
                    lineToRelative(8f, 8f)
                    lineToRelative(1.41f, -1.41f)
                    lineTo(7.83f, 13f)
                    horizontalLineTo(20f)
                    verticalLineToRelative(-2f)
                    close()
                    nodes
                }


                icon2.addPath(
                    pathBuilder, fill = fillColor
                )


                icon = icon2.build()
                com.bumptech.glide.c_2.a_4 = icon
            }
            Icon(icon!!, "")
        }
    }

    companion object {
        val INSTANCE: ToolbarLambda = ToolbarLambda(0)
    }
}
