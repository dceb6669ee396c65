package weight

/** The BMI shown for a weight: its value, the ARGB colour of its range and the range's words. */
data class WeightInfo(val score: Float, val color: Int, val description: String)
