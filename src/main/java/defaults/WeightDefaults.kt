package defaults

// Default current and target weight of a new profile (kg when metric; the values of app.coroutines.BodyMetrics'
// getDefaultWeight/getDefaultSpan, which stays out of the build for its unit helpers).
object WeightDefaults {
    @JvmStatic fun currentWeight(isMetric: Boolean): Float = if (isMetric) 70.0f else 154.0f
    @JvmStatic fun targetWeight(isMetric: Boolean): Int = if (isMetric) 60 else 132
    @JvmStatic fun getDefaultWeight(isMetric: Boolean): Float = currentWeight(isMetric)
    @JvmStatic fun getDefaultSpan(isMetric: Boolean): Int = targetWeight(isMetric)
    @JvmStatic fun defaultWeight(isMetric: Boolean): Float = currentWeight(isMetric)
    @JvmStatic fun defaultTargetWeight(isMetric: Boolean): Int = targetWeight(isMetric)
}
