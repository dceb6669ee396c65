package format

import java.math.BigDecimal
import java.math.RoundingMode

/** This weight to [scale] decimals, rounded half up. */
fun Float.toFixed(scale: Int): Float = BigDecimal(toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()

fun Double.toFixed(scale: Int): Double = BigDecimal(toString()).setScale(scale, RoundingMode.HALF_UP).toDouble()
