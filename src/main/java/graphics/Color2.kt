package graphics

import androidx.compose.ui.graphics.Color

/** Compose colours as the packed longs Java code passes around (Java can't reach Color's companion values). */
object Color2 {
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()
}
