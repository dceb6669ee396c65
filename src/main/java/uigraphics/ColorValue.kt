package uigraphics

import androidx.compose.ui.graphics.Color

/** A colour held in a theme's state: its packed Compose colour [value]. */
data class ColorValue(val value: Long) {
    companion object {
        /** [color] with its alpha set to [alpha]. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
