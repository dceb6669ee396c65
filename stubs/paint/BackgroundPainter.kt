package paint

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Stands for a background draw block. */
fun interface BackgroundPainter {
    operator fun invoke(scope: DrawScope)
}
