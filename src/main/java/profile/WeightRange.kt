package profile

/** One answer of a guide question: its index, icon and label. */
data class WeightRange(val index: Int, val iconRes: Int, val labelRes: Int)
