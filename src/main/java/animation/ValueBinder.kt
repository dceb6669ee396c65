/*
 * Moves a float between a MutableFloatState and Compose objects, in a direction chosen by kind.
 * Some kinds read the state into a graphics layer as alpha, inverted alpha, or a uniform scale
 * anchored at the bottom centre. Other kinds write into the state, either a layout's x position in
 * root coordinates or a plain number. The argument arrives as Any and each branch casts it, so a
 * kind must be paired with the matching object type or the cast throws.
 */
package animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope as AlphaHolder
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import androidx.compose.runtime.MutableFloatState

/**
 * Any kind not matched below, including negative values and anything above 27, falls to the else
 * branch and sets alpha from the state.
 */
class ValueBinder(
    val valueHolder: MutableFloatState,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        when (kind) {
            0 -> (obj as AlphaHolder).alpha = valueHolder.value
            1 -> (obj as AlphaHolder).alpha = valueHolder.value
            2 -> (obj as AlphaHolder).alpha = valueHolder.value
            3 -> (obj as AlphaHolder).alpha = valueHolder.value
            // Inverted alpha: with the state at 0.25 the layer gets 0.75, and this branch does no
            // clamping.
            4 -> (obj as AlphaHolder).alpha = 1f - valueHolder.value
            5 -> {
                val alphaHolder = obj as AlphaHolder

                alphaHolder.scaleX = valueHolder.value
                alphaHolder.scaleY = valueHolder.value
                // TransformOrigin(0.5f, 1f) pins scaling to the horizontal centre and the bottom
                // edge, so the layer grows and shrinks from its base.
                alphaHolder.transformOrigin = TransformOrigin(0.5f, 1f)
            }

            6 -> (obj as AlphaHolder).alpha = valueHolder.value
            7 -> (obj as AlphaHolder).alpha = valueHolder.value
            // localToRoot of Offset.Zero gives the layout's top-left corner in root coordinates;
            // only x is stored, so the vertical position is dropped.
            8 -> valueHolder.value = (obj as FrameTimeContext).localToRoot(Offset.Zero).x

            9 -> valueHolder.value = (obj as FrameTimeContext).localToRoot(Offset.Zero).x

            10 -> {
                val alphaHolder = obj as AlphaHolder

                alphaHolder.scaleX = valueHolder.value
                alphaHolder.scaleY = valueHolder.value
                alphaHolder.transformOrigin = TransformOrigin(0.5f, 1f)
            }

            11 -> {
                val alphaHolder = obj as AlphaHolder

                alphaHolder.scaleX = valueHolder.value
                alphaHolder.scaleY = valueHolder.value
                alphaHolder.transformOrigin = TransformOrigin(0.5f, 1f)
            }

            // Kinds 12 to 21 accept any Number, so an Int 3 is stored as 3.0f; a non-Number
            // argument throws.
            12 -> valueHolder.value = (obj as Number).toFloat()
            13 -> valueHolder.value = (obj as Number).toFloat()
            14 -> valueHolder.value = (obj as Number).toFloat()
            15 -> valueHolder.value = (obj as Number).toFloat()
            16 -> valueHolder.value = (obj as Number).toFloat()
            17 -> valueHolder.value = (obj as Number).toFloat()
            18 -> valueHolder.value = (obj as Number).toFloat()
            19 -> valueHolder.value = (obj as Number).toFloat()
            20 -> valueHolder.value = (obj as Number).toFloat()
            21 -> valueHolder.value = (obj as Number).toFloat()
            22 -> (obj as AlphaHolder).alpha = valueHolder.value
            23 -> (obj as AlphaHolder).alpha = valueHolder.value
            24 -> (obj as AlphaHolder).alpha = valueHolder.value
            25 -> (obj as AlphaHolder).alpha = valueHolder.value
            26 -> (obj as AlphaHolder).alpha = valueHolder.value
            27 -> (obj as AlphaHolder).alpha = valueHolder.value
            else -> (obj as AlphaHolder).alpha = valueHolder.value
        }
    }
}
