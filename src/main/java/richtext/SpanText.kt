package richtext

import android.text.SpannableStringBuilder

/** The text a [RichTextBuilder] builds. */
class SpanText : SpannableStringBuilder()
