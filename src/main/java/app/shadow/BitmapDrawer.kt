/*
 * Paints a bitmap layer behind content, reading layer.value while drawing; nothing is drawn while
 * the state holds null.
 */
package app.shadow

import android.graphics.Bitmap
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

internal class BitmapDrawer(
    val layer: State<Bitmap?>,
    val offset: Float,
    val bounds: Offset
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val canvas = scope.drawContext.canvas
        layer.value?.let {
            // The bitmap is shifted up and left by offset so its margin reaches past the element.
            // For example, bounds (4, 4) with offset 10 puts it at (-6, -6).
            canvas.nativeCanvas.drawBitmap(
                it,
                bounds.x - offset,
                bounds.y - offset,
                null
            )
        }
    }
}
