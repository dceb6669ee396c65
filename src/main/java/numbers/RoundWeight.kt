package numbers

import ui.roundTo

/** [weight] rounded half up to one decimal. */
fun roundWeight(weight: Float): Float = weight.roundTo(1).toFloat()
