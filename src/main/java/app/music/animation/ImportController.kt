package app.music.animation

import android.content.Context
import nc.MusicDJAnimations
import viewbinding.ImportBinding

/** One run of the "add music" button's fold/unfold animation and its flags (the screen-wide one is MusicDJAnimations). */
class ImportController {
    var importing = false
    var animating = false
    var enabled = true

    /** Unfolds ([expanding] true) or folds the button. */
    fun animateImportView(context: Context, binding: ImportBinding, expanding: Boolean) =
        MusicDJAnimations.animateImportView(context, binding, expanding)

    /** Called when the button's text has faded out: the button folds to its icon. */
    fun hideImport(context: Context, binding: ImportBinding, expanding: Boolean) {
        importing = false
        animateImportView(context, binding, expanding)
    }
}
