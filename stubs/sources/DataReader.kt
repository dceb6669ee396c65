package sources

/** Stands for media3's DataReader. */
fun interface DataReader {
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
}
