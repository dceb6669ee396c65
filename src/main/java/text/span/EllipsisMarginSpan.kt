/*
 * A leading-margin span that takes no margin width. On the last line of a layout, when that line
 * is ellipsized, it shifts the canvas horizontally by the sum of two values m_2 computes from the
 * layout, line and paint.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Compose text's LayoutCompat, which this span was compiled against

package text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import com.facebook.appevents.m_2
import androidx.compose.ui.text.android.LayoutCompat as TextLayoutHelper

class EllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) return
        if (layout.getLineForOffset(start) != layout.lineCount - 1) return
        // initializes TextLayoutHelper
        TextLayoutHelper
        if (layout.getEllipsisCount(layout.getLineForOffset(start)) <= 0) return
        val tx = m_2.A(layout, layout.getLineForOffset(start), paint)
        val x = m_2.B(
            layout,
            layout.getLineForOffset(start), paint
        )
        // Translation is applied only for a non-zero sum, and the canvas is dereferenced with !!,
        // so a null canvas throws here.
        if (tx + x != 0.0f) {
            canvas!!.translate(tx + x, 0.0f)
        }
    }
}
