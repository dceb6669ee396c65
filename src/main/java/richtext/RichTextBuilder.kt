package richtext

import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Builds a text piece by piece: [append] starts a new piece and closes the one before with its styling
 * (a clickable piece in [linkColor], calling [clickListener]); [applyLast] closes the last piece.
 */
class RichTextBuilder {
    var builder = SpanText()
    var text: CharSequence = ""
    var type = -1
    var textView: TextView? = null
    var isClickable = false
    var linkColor = 0
    var clickListener: (() -> Unit)? = null
    var isCreated = false

    /** Clears the styling of the next piece. */
    fun setDefault() {
        isClickable = false
        clickListener = null
    }

    fun append(piece: CharSequence): RichTextBuilder {
        applyLast()
        type = 0
        text = piece
        return this
    }

    fun applyLast() {
        if (type == -1) return
        val start = builder.length
        builder.append(text)
        val onClick = clickListener
        if (isClickable && onClick != null) {
            val color = linkColor
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(paint: TextPaint) {
                    // 0 (transparent) keeps the theme's link colour.
                    paint.color = if (color != 0) color else paint.linkColor
                    paint.isUnderlineText = true
                }
            }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setDefault()
        type = -1
    }
}
