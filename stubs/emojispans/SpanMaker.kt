package emojispans

/** Stands for emoji2's EmojiCompat.SpanFactory (makes the span of a matched emoji). */
interface SpanMaker
