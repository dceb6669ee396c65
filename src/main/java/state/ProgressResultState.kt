package state

/**
 * The motivation page's weight forecast: today's weight and the goal in the user's unit ([weightUnit] 1 kg, 0 lb),
 * the chart's ends, whether the goal is a gain, and whether there is a goal to estimate with.
 */
data class ProgressResultState(
    val weightUnit: Int,
    val currentWeight: Float,
    val targetWeight: Float,
    val chartStart: Float,
    val chartEnd: Float,
    val isGain: Boolean,
    val hasEstimate: Boolean,
)
