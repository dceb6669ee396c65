package defaults

import app.coroutines.BodyMetrics

// Default current and target weight of a new profile (kg when metric), as the language guide names them: those of
// app.coroutines.BodyMetrics.
object WeightDefaults {
    @JvmStatic fun currentWeight(isMetric: Boolean): Float = BodyMetrics.getDefaultWeight(isMetric)
    @JvmStatic fun targetWeight(isMetric: Boolean): Int = BodyMetrics.getDefaultSpan(isMetric)
}
