package material

import androidx.compose.material.Shapes
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's shapes as a local value. */
object ShapeSetLocal {
    @JvmField
    val local = staticCompositionLocalOf { Shapes() }
}
