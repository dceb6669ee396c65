/*
 * Fills the tvExplain view of an ExplainTextBinding with text holding two underlined links,
 * appended in order through a SpannableTextBuilder. The text before lastStartIndex comes first,
 * then lastStartIndex as the first link, then the c_2.o result, then lastEndIndex as the second
 * link. After that comes what UiHelpers.substringAfter returns for the text after lastEndIndex,
 * and finish closes the builder. Mode 0 attaches LinkSpan modes 0 and 1, and any other mode
 * attaches LinkSpan modes 2 and 3. Both pairs open the terms policy on the first link and the
 * privacy policy on the second.
 */
package animation2

import android.content.Context
import app.binding.ExplainTextBinding
import app.reminder2.SpannableTextBuilder
import app.ui.util.UiHelpers
import com.bumptech.glide.c_2

class SpannableTextAction(
    @JvmField val text: String,
    @JvmField val lastStartIndex: String,
    @JvmField val lastEndIndex: String,
    @JvmField val context: Context,
    @JvmField val color: Int,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (this.mode) {
            0 -> {
                obj as ExplainTextBinding
                val spannableTextBuilder = SpannableTextBuilder.obtain(obj.tvExplain)
                var nextStringAfter: String = this.lastStartIndex
                // The prefix ends at the first occurrence of lastStartIndex. For "Read Terms and
                // Privacy" with "Terms", indexOf gives 5 and the prefix is "Read ". If
                // lastStartIndex is absent, indexOf returns -1 and subSequence throws.
                var subSequence: CharSequence =
                    this.text.subSequence(0, this.text.indexOf(nextStringAfter))
                spannableTextBuilder.append2(subSequence)
                spannableTextBuilder.append2(nextStringAfter)
                spannableTextBuilder.underlined = true
                val context: Context = this.context
                spannableTextBuilder.setClickableSpan(LinkSpan(context, this.color, 0))
                nextStringAfter = c_2.o("", "")
                spannableTextBuilder.append2(nextStringAfter)
                subSequence = this.lastEndIndex
                spannableTextBuilder.append2(subSequence)
                spannableTextBuilder.underlined = true
                spannableTextBuilder.setClickableSpan(LinkSpan(context, this.color, 1))
                val nextStringAfter2: String =
                    UiHelpers.substringAfter(this.text, subSequence)
                spannableTextBuilder.append2(nextStringAfter2)
                spannableTextBuilder.finish()
                return Unit
            }

            else -> {
                obj as ExplainTextBinding
                val spannableTextBuilder2: SpannableTextBuilder = SpannableTextBuilder.obtain(obj.tvExplain)
                var nextStringAfter3: String = this.lastStartIndex
                // The prefix follows the same rule as in mode 0, and throws in the same way when
                // lastStartIndex is missing.
                var subSequence2: CharSequence =
                    this.text.subSequence(0, this.text.indexOf(nextStringAfter3))
                spannableTextBuilder2.append2(subSequence2)
                spannableTextBuilder2.append2(nextStringAfter3)
                spannableTextBuilder2.underlined = true
                val context2: Context = this.context
                spannableTextBuilder2.setClickableSpan(LinkSpan(context2, this.color, 2))
                nextStringAfter3 = c_2.o("", "")
                spannableTextBuilder2.append2(nextStringAfter3)
                subSequence2 = this.lastEndIndex
                spannableTextBuilder2.append2(subSequence2)
                spannableTextBuilder2.underlined = true
                spannableTextBuilder2.setClickableSpan(LinkSpan(context2, this.color, 3))
                val nextStringAfter4: String =
                    UiHelpers.substringAfter(this.text, subSequence2)
                spannableTextBuilder2.append2(nextStringAfter4)
                spannableTextBuilder2.finish()
                return Unit
            }
        }
    }
}
