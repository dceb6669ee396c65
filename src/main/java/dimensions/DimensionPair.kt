package dimensions

/** A width and height in whole pixels, packed into one [PackedDimension] by LambdaDispatcher kind 14. */
interface DimensionPair {
    val first: Int
    val second: Int
}

/** Two Ints packed in one Long: [first] in the high 32 bits, [second] in the low 32 bits. */
@JvmInline
value class PackedDimension(val packedValue: Long) {
    val first: Int get() = (packedValue shr 32).toInt()
    val second: Int get() = (packedValue and 0xFFFFFFFFL).toInt()
}
