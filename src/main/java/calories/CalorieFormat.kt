package calories

import java.math.BigDecimal
import java.math.RoundingMode

/** Calories as the history shows them: one decimal, a whole number without its ".0". */
object CalorieFormat {
    @JvmStatic
    fun formatCalories(calories: Double): String =
        BigDecimal(calories.toString()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
