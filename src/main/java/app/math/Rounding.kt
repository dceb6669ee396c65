package app.math

/** This value to [scale] decimals, half up. */
fun Double.round(scale: Int): Double = MathUtils.round(this, scale)
