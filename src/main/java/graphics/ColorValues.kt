package graphics

import androidx.compose.ui.graphics.Color

/** Plain colors of the compiled screen bodies. */
object ColorValues {
    val transparent: Color = Color.Transparent
}
