package packing

/** Packs two Ints into one Long (the first in the high 32 bits). */
object Packing {
    fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}
