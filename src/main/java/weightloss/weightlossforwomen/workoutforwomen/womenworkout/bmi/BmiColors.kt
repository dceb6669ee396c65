package weightloss.weightlossforwomen.workoutforwomen.womenworkout.bmi

import android.graphics.Color
import android.view.View

/**
 * The colours of [BMIView]'s six BMI bands, from very severely underweight to obese (kind 11 of the grab-bag
 * lambda `androidx.activity.d_2`, whose other kinds belong to other screens).
 */
class BmiColors(private val view: View, private val kind: Int) : () -> IntArray {
    override fun invoke(): IntArray = intArrayOf(
        Color.rgb(0x4F, 0x8B, 0xF0),
        Color.rgb(0x5C, 0xC2, 0xE8),
        Color.rgb(0x4C, 0xC9, 0x7A),
        Color.rgb(0xF5, 0xD0, 0x4C),
        Color.rgb(0xF5, 0x9A, 0x42),
        Color.rgb(0xEE, 0x52, 0x4F),
    )
}
