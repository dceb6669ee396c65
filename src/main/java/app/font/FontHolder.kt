package app.font

import android.graphics.Typeface

/** A text drawer that takes a loaded font: whether the font changed, and whether its measures must be redone. */
interface FontHolder {
    fun setTypefaceIfChanged(typeface: Typeface): Boolean

    fun setDirty(dirty: Boolean)
}
