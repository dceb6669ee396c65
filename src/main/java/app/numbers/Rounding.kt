package app.numbers

import java.math.BigDecimal
import java.math.RoundingMode

/** This number to [scale] decimals, rounded half up (weights shown on the guide result). */
fun Number.roundHalfUp(scale: Int): Double =
    BigDecimal(toString()).setScale(scale, RoundingMode.HALF_UP).toDouble()
