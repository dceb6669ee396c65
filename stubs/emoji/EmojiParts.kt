package emoji

import android.text.TextPaint
import tables.FlatTable

/** Stands for emoji2's EmojiMetadata: one emoji of the font's table, with its glyph-check state bits. */
class EmojiEntry(@JvmField val entryTable: FlatTable) {
    @JvmField var state: Int = 0

    fun table(): FlatTable = entryTable
}


/** Stands for emoji2's EmojiProcessor.ProcessorSm: the state of a code-point walk down the trie. */
class MatchState(@JvmField val rootNode: EmojiNode) {
    @JvmField var state: Int = 1
    @JvmField var currentNode: EmojiNode = rootNode
    @JvmField var flushNode: EmojiNode = rootNode
    @JvmField var depth: Int = 0
    @JvmField var lastCodePoint: Int = 0

    fun reset() {
        state = 1
        currentNode = rootNode
        depth = 0
    }

    /** Whether the last code point asked for emoji presentation (U+FE0F). */
    fun isEmojiStyle(): Boolean = lastCodePoint == 65039
}

/** Stands for emoji2's EmojiProcessor.EmojiProcessCallback. */
interface EmojiCallback {
    fun handle(sequence: CharSequence, start: Int, end: Int, entry: EmojiEntry?): Boolean

    fun result(): Any?
}

/** Stands for emoji2's DefaultGlyphChecker: checks with a paint whether the font draws a sequence. */
class PaintGlyphChecker {
    @JvmField val textPaint: TextPaint = TextPaint()

    companion object {
        @JvmField val BUILDER_CACHE: ThreadLocal<StringBuilder> = ThreadLocal()
    }
}
