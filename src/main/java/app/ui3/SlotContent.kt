package app.ui3

import app.contracts.Callback3
import app.graphics.Border
import app.modifiers.Modifiers
import app.runtime.CompositionWriter
import app.runtime.CompositionWriterImpl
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
                if ((changed and 0x11) == 16 && (composer as CompositionWriterImpl).isSkipping()) {
                    (composer as CompositionWriterImpl).skipToGroupEnd()
                } else {
                    CommonUtils.PainterImage(content, null, 0L, composer, 0, 6)
                }
            }
            else -> {
                val composer = u as CompositionWriter
                val changed = (v as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as CompositionWriterImpl).isSkipping()) {
                    (composer as CompositionWriterImpl).skipToGroupEnd()
                } else {
                    val sizeModifier = androidx.compose.foundation.layout.c_2.n(Modifiers.base, 18)
                    AppUtils.ImageWithLabel(
                        content,
                        null,
                        sizeModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                }
            }
        }
        return Unit
    }
}
