package stats

import java.util.Locale

/** Calories for a caption: whole numbers without decimals, else one decimal. */
fun formatCalories(calories: Double): String =
    if (calories == Math.floor(calories)) calories.toLong().toString() else String.format(Locale.getDefault(), "%.1f", calories)
