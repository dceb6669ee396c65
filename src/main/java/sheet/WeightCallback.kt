package sheet

/** Told the weight confirmed in the weight picker (in lb) and the unit it was shown in. */
fun interface WeightCallback {
    fun onSelect(weight: Double, unit: Int)
}
