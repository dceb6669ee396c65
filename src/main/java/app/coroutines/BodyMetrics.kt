/*
 * Formats body measurements for display and supplies defaults for metric and imperial units. It
 * covers height text in centimetres or in feet and inches, weight unit labels, default weights and
 * spans, and a target weight set below the current one. The size of that gap depends on the BMI
 * band. Every member is a stateless static helper. The unit system comes either from a metric flag
 * or from PreferenceStore checks on a language code.
 */
package app.coroutines

import android.content.Context
import app.weight.UnitPrefs
import app.math.MathUtils
import app.prefs.PreferenceStore
import app.text.StringUtils
import ui.AppUtils
import com.bumptech.glide.c_2
import kotlin.math.ceil
import kotlin.math.max

object BodyMetrics {

    @JvmField
    val defaultText: String = c_2.o("", "")

    /** The weight (lb) the guide starts from before one is entered. */
    @JvmStatic
    val defaultT1: Float = 154f

    init {
        // Evaluated once when the object is loaded; the value is not kept.
        c_2.o("", "")
    }

    @JvmStatic
    fun formatHeight(ctx: Context, heightCm: Float, languageCode: Int, isMetric: Boolean): String {
        return if (PreferenceStore.isCentimeters(languageCode)) {
            val hc = heightCm.toInt()
            val labels = if (PreferenceStore.isCentimeters(languageCode))
                c_2.o("", "")
            else
                c_2.o("", "")
            "$hc $labels"
        } else {
            // Dividing centimetres by 2.54 gives total inches, which
            // PreferenceStore.toFeetAndInches splits into a feet and inches pair.
            val (heightFt, heightIn) = PreferenceStore.toFeetAndInches(heightCm.toDouble() / 2.54)
            // With isMetric the inches are truncated, otherwise rounded up; for example 5.2 inches
            // becomes 5 or 6.
            val safeIn = if (isMetric) heightIn.toInt() else ceil(heightIn).toInt()
            StringUtils.concat("", "", StringBuilder().append(heightFt).append(c_2.o("", "")).append(safeIn))
        }
    }

    @JvmStatic
    fun getDefaultSpan(isMetric: Boolean): Int {
        return if (isMetric) 60 else 132
    }

    @JvmStatic
    fun calcHealthyWeight(heightCm: Float, weightLb: Float, metric: Boolean): Int {
        // BMI is computed from height in centimetres and weight in pounds, and its band decides
        // how far below the current weight the result lands.
        val bmi = AppUtils.calculateBmiFromPounds(heightCm, weightLb.toDouble())
        val bmiOffset = when {
            bmi < 18.5f -> 2
            bmi < 25f -> 3
            bmi < 30f -> 4
            else -> 5
        }.toFloat()

        // Metric example: 154 lb is about 69.85 kg, and a BMI of 22 picks an offset of 3, so 66.85
        // kg is rounded by MathUtils.roundDouble. The value is floored at 5 kg first.
        return if (metric) {
            val weightKg = weightLb * 0.45359237
            val minKg = max(5.0, weightKg - bmiOffset).toDouble()
            MathUtils.roundDouble(minKg)
        } else {
            val offsetLb = when {
                bmi < 18.5f -> 4f
                bmi < 25f -> 6f
                bmi < 30f -> 8f
                else -> 10f
            }
            // The imperial path uses 4, 6, 8 or 10 lb for the same bands; for example 154 lb at
            // BMI 27 gives 146, floored at UnitPrefs.minWeight.
            val adjustedLb = (weightLb - offsetLb).coerceAtLeast(UnitPrefs.minWeight.toFloat())
            MathUtils.roundFloat(adjustedLb)
        }
    }

    @JvmStatic
    fun getDefaultWeight(isMetric: Boolean): Float {
        return if (isMetric) 70.0f else 154.0f
    }

    @JvmStatic
    fun getUnitLabel(ctx: Context, languageCode: Int): String {
        return if (PreferenceStore.isKilograms(languageCode)) {
            c_2.o("", "")
        } else {
            defaultText
        }
    }
}
