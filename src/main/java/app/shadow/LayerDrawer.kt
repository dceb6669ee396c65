/*
 * Draws an outline with the given paint on the scope's canvas inside a save/restore pair. It
 * translates by offset only when mode is false, and the translation does not carry over to later
 * drawing.
 */
package app.shadow

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.DpOffset

internal class LayerDrawer(
    val mode: Boolean,
    val offset: DpOffset,
    val outline: Outline,
    val paint: Paint
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawContext.canvas.run {
            try {
                // Save
                save()
                // With a shadow layer the paint already carries the offset
                if (!mode) translate(with(scope) { offset.x.toPx() }, with(scope) { offset.y.toPx() })
                drawOutline(outline, paint)
            } finally {
                // Runs even when drawOutline throws, so the canvas state is restored either way.
                restore()
            }
        }
    }
}
