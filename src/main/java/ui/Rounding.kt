package ui

import java.math.BigDecimal
import java.math.RoundingMode

/** This value to [scale] decimals, rounded half up. */
fun Float.roundTo(scale: Int): Double = BigDecimal(toString()).setScale(scale, RoundingMode.HALF_UP).toDouble()
