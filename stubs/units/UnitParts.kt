package units

/** Stands for a density that converts dp to pixels. */
fun interface DensityScope {
    fun toPixels(dp: Float): Float
}

/** Stands for a length in dp. */
class DimensionValue(@JvmField val value: Float)

/** Stands for an integer pixel offset packed in a Long (x high, y low). */
class PixelOffset(@JvmField val packed: Long)

/** Stands for Compose's Density (the draw scope's screen density). */
open class ScreenDensity(@JvmField val density: Float = 1f, @JvmField val fontScale: Float = 1f)

/** Stands for Compose's LayoutDirection. */
enum class Direction { Ltr, Rtl }
