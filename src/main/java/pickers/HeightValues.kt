package pickers

import kotlin.math.roundToInt

/** The whole-number choices of the height picker: centimetres of the range, or feet (the range is in cm). */
object HeightValues {
    @JvmStatic
    fun buildIntegerValues(minCm: Int, maxCm: Int, centimetres: Boolean): Array<String> {
        val first = if (centimetres) minCm else (minCm / 30.48).toInt()
        val last = if (centimetres) maxCm else (maxCm / 30.48).roundToInt()
        return (first..last).map { it.toString() }.toTypedArray()
    }
}
