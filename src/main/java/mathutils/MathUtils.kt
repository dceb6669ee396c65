package mathutils

import kotlin.math.roundToInt

object MathUtils {
    /** [value] rounded to the nearest whole number (halves up). */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()
}
