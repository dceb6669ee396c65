package app.binder

import android.graphics.Typeface

/** Gets a font once it is loaded, to apply it. */
interface ViewBinder {
    fun applyTypeface(f: Typeface)
}
