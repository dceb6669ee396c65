package units

/** Stands for a density that converts dp to pixels. */
fun interface DensityScope {
    fun toPixels(dp: Float): Float
}

/** Stands for a length in dp. */
class DimensionValue(@JvmField val value: Float)

/** Stands for an integer pixel offset packed in a Long (x high, y low). */
class PixelOffset(@JvmField val packed: Long)
