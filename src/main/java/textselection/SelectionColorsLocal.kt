package textselection

import androidx.compose.runtime.compositionLocalOf

/** The selection colours the theme provides (primary handles over a primary highlight by default). */
object SelectionColorsLocal {
    @JvmField
    val local = compositionLocalOf { SelectionColors(0xFF6200EE00000000uL.toLong(), 0x666200EE00000000uL.toLong()) }
}
