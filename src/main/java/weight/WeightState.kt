package weight

/** The weight being entered: its unit (0 kg, 1 lb), the weight in kg, whether the user set it, and the height (cm) for the BMI. */
data class WeightState(
    val unit: Int,
    private val kg: Float,
    val isSet: Boolean,
    val heightCm: Float,
) {
    fun weightKg(): Float = kg

    /** The BMI of this weight and height, one decimal, with a colour for its range (the range's words are not in the tree). */
    fun toWeightInfo(): WeightInfo {
        val meters = heightCm / 100f
        val bmi = if (meters > 0f) Math.round(kg / (meters * meters) * 10f) / 10f else 0f
        return when {
            bmi < 18.5f -> WeightInfo(bmi, 0xFF4A90E2.toInt(), "")
            bmi < 25f -> WeightInfo(bmi, 0xFF34C759.toInt(), "")
            bmi < 30f -> WeightInfo(bmi, 0xFFFF9500.toInt(), "")
            else -> WeightInfo(bmi, 0xFFFF3B30.toInt(), "")
        }
    }
}
