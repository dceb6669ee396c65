package numbers

import java.math.BigDecimal
import java.math.RoundingMode

/** [weight] rounded half up to one decimal. */
fun roundWeight(weight: Float): Float = BigDecimal(weight.toString()).setScale(1, RoundingMode.HALF_UP).toFloat()
