/*
 * Applies animated float values to a graphics layer, or records layout measurements into them,
 * depending on the fixed kind. For kinds 0, 1, 2 and 4 and the fallback branch, it reads the two
 * states and writes them into the layer's translation, scale and alpha. Kind 3 works the other
 * way: it writes a parent-relative y position and a width into the states. The argument's expected
 * type depends on kind, so a mismatched argument throws ClassCastException.
 */
package animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope as AlphaHolder
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import androidx.compose.runtime.MutableFloatState

/**
 * Both states are held by reference, so each invocation reads or writes their current values, and
 * other holders see those writes.
 */
class DrawScopeUpdater(
    private val sourceValue: MutableFloatState,
    private val targetValue: MutableFloatState,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Every branch casts arg before use; only kind 3 expects LayoutCoordinates, and all other
     * kinds expect GraphicsLayerScope.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val alpha = arg as AlphaHolder
                val g = sourceValue.floatValue
                // The source acts as a fraction of the layer height: height 200 and g 0.5 shift
                // the layer down by 100 px.
                alpha.translationY = alpha.size.height * g
                alpha.alpha = targetValue.floatValue
            }
            1 -> {
                val alpha = arg as AlphaHolder
                val g = sourceValue.floatValue
                alpha.scaleX = g
                // Both axes take the same source value, so the scale stays uniform.
                alpha.scaleY = sourceValue.floatValue
                alpha.alpha = targetValue.floatValue
            }
            2 -> {
                val alpha = arg as AlphaHolder
                val g = sourceValue.floatValue
                alpha.alpha = g
                // Kind 2 swaps the roles of kind 0: here the source sets alpha and the target is
                // the fraction of the height.
                alpha.translationY = alpha.size.height * targetValue.floatValue
            }
            3 -> {
                val coordinates = arg as FrameTimeContext
                // The parent is null at the root, which sends the y value to 0f.
                val parent = coordinates.parentLayoutCoordinates
                // Position relative to the parent (zero without one), then the packed width
                sourceValue.floatValue = parent?.localPositionOf(coordinates, Offset.Zero)?.y ?: 0f
                // A width of 320 px is stored as 320f.
                targetValue.floatValue = coordinates.size.width.toFloat()
            }
            4 -> {
                val alpha = arg as AlphaHolder
                val g = sourceValue.floatValue
                alpha.alpha = g
                // X and Y share the target value, so the scale is uniform.
                alpha.scaleX = targetValue.floatValue
                alpha.scaleY = targetValue.floatValue
            }
            else -> {
                val alpha = arg as AlphaHolder
                val g = sourceValue.floatValue
                alpha.alpha = g
                alpha.scaleX = targetValue.floatValue
                alpha.scaleY = targetValue.floatValue
            }
        }
    }
}
