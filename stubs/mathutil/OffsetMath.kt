package mathutil

import kotlin.math.roundToInt

/** Stands for Compose's packing of an integer offset: x in the high 32 bits, y in the low. */
object OffsetMath {
    @JvmStatic
    fun pack(x: Float, y: Int): Long = (x.roundToInt().toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
