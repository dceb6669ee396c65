/*
 * Supplies two function objects: one fills a downward-pointing triangle spanning the draw area in
 * one color, and the other maps a DialogConfig to a copy holding a fixed value.
 */
package app.chart

import androidx.compose.ui.graphics.drawscope.DrawScope
import xy.dialog.DialogConfig

class TriangleDrawer(val color: androidx.compose.ui.graphics.Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.run {
            val width = size.width
            val height = size.height
            val path = androidx.compose.ui.graphics.Path()
            // The apex sits at bottom centre, so a 20 by 10 area gives the points (0,0), (20,0)
            // and (10,10).
            path.moveTo(0f, 0f)
            path.lineTo(width, 0f)
            path.lineTo(width / 2f, height)
            path.close()
            drawPath(path, color)
        }
    }
}

// Returns a copy of the config with its long value replaced.
class DialogConfigValueSetter(val value: Long) : (DialogConfig) -> DialogConfig {
    override fun invoke(config: DialogConfig): DialogConfig = config.copy(value = value)
}
