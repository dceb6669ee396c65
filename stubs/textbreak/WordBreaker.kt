// Stand-in for Compose text's word iterator (its offset check and break iterator are private there): a word
// BreakIterator over text[start, end), and checkOffset, which refuses an offset outside that range.
package textbreak

import java.text.BreakIterator
import java.util.Locale

class WordBreaker(text: CharSequence, private val start: Int, private val end: Int, locale: Locale?) {
    @JvmField
    val breakIterator: BreakIterator = BreakIterator.getWordInstance(locale ?: Locale.getDefault()).also {
        it.setText(text.subSequence(0, end).toString())
    }

    fun checkOffset(offset: Int) {
        require(offset in start..end) { "Invalid offset: $offset. Valid range is [$start , $end]" }
    }
}
