package draw

import graphics.DrawCanvas
import units.Direction
import units.ScreenDensity

/** Stands for Compose's CanvasDrawScope: its DrawParams (density, direction, canvas, size packed in a Long). */
class DrawScopeState {
    class DrawParams {
        @JvmField var density: ScreenDensity? = ScreenDensity()
        @JvmField var layoutDirection: Direction? = Direction.Ltr
        @JvmField var canvas: DrawCanvas? = DrawCanvas()
        @JvmField var size: Long = 0L
    }

    @JvmField val drawParams = DrawParams()
}
