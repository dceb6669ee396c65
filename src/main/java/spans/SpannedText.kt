package spans

import android.text.SpannableStringBuilder

/** The text a [TextBuilder] builds. */
class SpannedText : SpannableStringBuilder()
