package bmi

/** Body-mass index from a height in cm and a weight in kg (metric) or lb. */
object BmiCalculator {
    @JvmStatic
    fun calculateBmi(heightCm: Float, weight: Int, isMetric: Boolean): Float {
        if (heightCm <= 0f) return 0f
        val kg = if (isMetric) weight.toDouble() else weight * 0.45359237
        val m = heightCm / 100.0
        return (kg / (m * m)).toFloat()
    }
}
