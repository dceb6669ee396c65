package app.exercise

import app.task.MathUtils
import app.util.NumberUtils
import app.weight2.WeightUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil

/** The date the weight goal is reached: today plus the plan's estimated days, in the given pattern. */
object DateOffsetFormatter {

    /** Days from the current weight to the goal weight (lb, kept as kg at 0.15 kg per step, 2/3 day each). */
    @JvmStatic
    fun estimatedDays(): Int = ceil(
        NumberUtils.normalize(
            abs(
                MathUtils.roundDouble(1, 2, WeightUtils.getCurrentWeight() * 0.45359237) -
                    MathUtils.roundDouble(1, 2, WeightUtils.getTargetWeight() * 0.45359237)
            ) / 0.15
        ) * 0.6666666666666666
    ).toInt()

    @JvmStatic
    fun formatDateOffset(format: SimpleDateFormat): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, estimatedDays())
        return format.format(calendar.time)
    }
}
