package glyphs

import android.graphics.Paint

/** Stands for androidx.core's PaintCompat: whether a paint's font has a glyph for a string. */
object GlyphSupport {
    @JvmStatic
    fun hasGlyph(paint: Paint, text: String): Boolean = paint.hasGlyph(text)
}
