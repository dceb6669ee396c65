package spans

import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

/**
 * Builds a text piece by piece: [append] closes the piece before it with the styles set meanwhile (underline,
 * colour, a click span) and starts a new one; [applyPending] closes the last piece.
 */
class TextBuilder() {
    /** A builder whose text [create] puts on [textView]. */
    constructor(textView: TextView?) : this() {
        this.textView = textView
    }

    var spannable = SpannedText()
    var text: CharSequence = ""
    var type = -1
    var textView: TextView? = null
    var underline = false
    var textColor = 0
    var clickSpan: ClickableSpan? = null
    var created = false

    fun resetStyle() {
        underline = false
        textColor = 0
        clickSpan = null
    }

    fun append(piece: CharSequence): TextBuilder {
        applyPending()
        type = 0
        text = piece
        return this
    }

    fun applyPending() {
        if (type == -1) return
        val start = spannable.length
        spannable.append(text)
        val end = spannable.length
        if (underline) spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (textColor != 0) spannable.setSpan(ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickSpan?.let { span ->
            val color = textColor
            val ul = underline
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = span.onClick(widget)

                override fun updateDrawState(ds: TextPaint) {
                    if (color != 0) ds.color = color
                    ds.isUnderlineText = ul
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        resetStyle()
        type = -1
    }

    /** Closes the last piece and shows the built text on [textView]. */
    fun create() {
        applyPending()
        textView?.text = spannable
        created = true
    }
}
