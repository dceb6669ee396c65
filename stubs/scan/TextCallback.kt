package scan

import emoji.EmojiCallback
import emoji.EmojiEntry

/** Stands for emoji2's EmojiProcessor.MarkExclusionCallback: marks the emoji that spans exactly [text] (state bit 4). */
class TextCallback(private val text: String, @Suppress("UNUSED_PARAMETER") flag: Boolean) : EmojiCallback {
    override fun handle(sequence: CharSequence, start: Int, end: Int, entry: EmojiEntry?): Boolean {
        if (start == 0 && end == text.length && entry != null) {
            entry.state = entry.state or 4
            return false
        }
        return true
    }

    override fun result(): Any? = this
}
