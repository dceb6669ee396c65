package draw

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Stands for Compose's CanvasDrawScope: its DrawParams (density, direction, canvas, size packed in a Long). The real
 * CanvasDrawScope.drawParams is @PublishedApi internal and DrawParams.size takes a Size (internal constructor).
 */
class DrawScopeState {
    class DrawParams {
        @JvmField var density: Density? = Density(1f)
        @JvmField var layoutDirection: LayoutDirection? = LayoutDirection.Ltr
        @JvmField var canvas: Canvas? = null
        @JvmField var size: Long = 0L
    }

    @JvmField val drawParams = DrawParams()
}
