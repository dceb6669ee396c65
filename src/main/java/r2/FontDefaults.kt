package r2

import androidx.compose.ui.graphics.Color

/** Colours as the packed value Compose keeps them in ([argb] is 0xAARRGGBB). */
object FontDefaults {
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()
}
