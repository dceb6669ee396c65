// Stand-ins for emoji2's EmojiProcessor internals (androidx.emoji2.text keeps them package-private): the metadata of a
// matched emoji, the span put over it, the spannable the spans go into, and the processor's callback.
package spans

import android.text.Spannable
import android.text.style.CharacterStyle
import android.text.TextPaint

class SpanMetadata(@JvmField val id: Int, @JvmField val flags: Int = 0)

/** Marks an emoji's characters with its metadata (drawing is the emoji font's job). */
class SpanStyleWrapper(@JvmField val metadata: SpanMetadata) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint?) {}
}

class SpannableStringHolder(@JvmField val spannable: Spannable) {
    fun setSpan(span: Any, start: Int, end: Int, flags: Int) {
        spannable.setSpan(span, start, end, flags)
    }

    override fun toString(): String = spannable.toString()
}

interface TextSpanHandler {
    fun applyStyleSpan(sequence: CharSequence, start: Int, end: Int, metadata: SpanMetadata): Boolean

    fun getSpannable(): Any?
}
