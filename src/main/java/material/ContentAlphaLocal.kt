package material

import androidx.compose.runtime.compositionLocalOf

/** The alpha of text and icons in the current part of a screen (full by default). */
object ContentAlphaLocal {
    @JvmField
    val local = compositionLocalOf { 1f }
}
