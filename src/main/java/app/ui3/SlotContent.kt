/*
 * Composable lambda body that draws the given painter in one of two ways chosen by kind. Kind 0
 * shows it through CommonUtils.PainterIcon, and every other kind shows it as a foundation Image
 * with a modifier built from 18f. Both branches skip drawing when the change flags report
 * unchanged inputs and the composer is already skipping. The first argument is never read.
 */
package app.ui3

import app.contracts.Callback3
import androidx.compose.ui.graphics.painter.Painter as Border
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as CompositionWriter
import androidx.compose.runtime.Composer as CompositionWriterImpl
import app.support.helpers.CommonUtils
import app.ui9.AppUtils

class SlotContent(
    val content: Border,
    val kind: Int
) : Callback3 {

    override fun invoke(
        t: Any?,
        u: Any?,
        v: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val composer = u as CompositionWriter
                val changed = (v as Number).toInt()
                // In Compose, masking the change flags with 0x11 and getting 16 means no input
                // changed; with skipping set, the whole group is jumped over.
                if ((changed and 0x11) == 16 && (composer as CompositionWriterImpl).skipping) {
                    (composer as CompositionWriterImpl).skipToGroupEnd()
                } else {
                    // Passes no content description and 0L as the color argument.
                    CommonUtils.PainterIcon(content, null, 0L, composer, 0, 6)
                }
            }
            else -> {
                val composer = u as CompositionWriter
                val changed = (v as Number).toInt()
                // Same skip test as kind 0, so the two branches recompose under identical
                // conditions.
                if ((changed and 0x11) == 16 && (composer as CompositionWriterImpl).skipping) {
                    (composer as CompositionWriterImpl).skipToGroupEnd()
                } else {
                    val sizeModifier = androidx.compose.foundation.layout.c_2.n(Modifier, 18f)
                    app.compose.callComposable(composer) { androidx.compose.foundation.Image(
                        content,
                        null,
                        sizeModifier,
                    ) }
                }
            }
        }
        // Returns Unit to match the Callback3 result type.
        return Unit
    }
}
