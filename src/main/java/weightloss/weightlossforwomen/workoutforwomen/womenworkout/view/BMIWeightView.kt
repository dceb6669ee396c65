/*
 * Lets the user pick a weight on integer, decimal and unit wheels, while the weight field itself
 * is kept in pounds. setWeightUnit clamps the weight, converts it into convertedWeight for the
 * chosen unit, fills the number wheels and selects the matching entries. getCurWeightData reads
 * the wheels back into pounds, so setWeightUnit has to run before the wheels are read. The Next
 * button gets its handler only through setOnNextClickListener.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import arrays.ArrayUtils
import com.cytevex.widget.picker.NumberPickerView
import app.download.FontLoader
import pickers.BmiValues
import units.PreferenceStore
import app.weight.UnitPrefs
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * 选择体重view
 */
class BMIWeightView (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val integerPicker: NumberPickerView
    val decimalPicker: NumberPickerView
    val unitPicker: NumberPickerView
    private val positiveButton: View
    val weightRange = 5..300
    /**
     * Kept in pounds, as set by getCurWeightData and clampWeight; 50.0 is used until one of them
     * changes it.
     */
    var weight = 50.0
    private var selectedUnit = 1
    /**
     * The weight in the current unit, refreshed only in setWeightUnit.
     */
    var convertedWeight = weight

    lateinit var integerOptions: Array<String>
    lateinit var decimalOptions: Array<String>
    lateinit var unitOptions: Array<String>
    fun getWeightUnit(): Int {
        return selectedUnit
    }

    init {
        val unitFlags = UnitPrefs.defaultUnit
        LayoutInflater.from(context).inflate(R.layout.bmi_weight_view, this)

        positiveButton = requireViewById(R.id.btnPositive)
        integerPicker = requireViewById(R.id.integerPicker)
        decimalPicker = requireViewById(R.id.decimalPicker)
        unitPicker = requireViewById(R.id.unitPicker)
        val stepView = requireViewById<TextView>(R.id.stepView)

        stepView.text = context.getString(R.string.bottom_text, com.bumptech.glide.c_2.o("", ""))

        integerPicker.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.NORMAL
            )
        )
        decimalPicker.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.NORMAL
            )
        )
        unitPicker.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.NORMAL
            )
        )
        integerPicker.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.BOLD
            )
        )
        decimalPicker.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.BOLD
            )
        )
        unitPicker.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.BOLD
            )
        )
    }

    fun getCurWeightData(): Double {
        // The two wheel texts are joined and parsed as one number, which throws
        // NumberFormatException if they do not form one. Kilograms are converted to pounds, e.g.
        // 60 kg gives 60 * 2.2046226218487757 ≈ 132.28 lb; any other unit is taken as pounds
        // already.
        val content = integerPicker.getContentByCurrValue() + decimalPicker.getContentByCurrValue()
        val value = if (PreferenceStore.isKilogram(selectedUnit)) {
            content.toDouble() * 2.2046226218487757
        } else {
            content.toDouble()
        }

        weight = value
        return weight
    }

    // weightRange is given in kg while weight is kept in lb
    fun clampWeight() {
        // Both branches give the same bounds, 5 kg ≈ 11.02 lb and 300 kg ≈ 661.39 lb, so 700 lb is
        // cut to about 661.39 lb. The kilogram branch converts the weight to compare; the other
        // branch compares against converted bounds.
        if (PreferenceStore.isKilogram(selectedUnit)) {
            if (weight * 0.45359237 < weightRange.first) {
                weight = weightRange.first * 2.2046226218487757
            }
            if (weight * 0.45359237 > weightRange.last) {
                weight = weightRange.last * 2.2046226218487757
            }
        } else {
            if (weight < weightRange.first * 2.2046226218487757) {
                weight = weightRange.first * 2.2046226218487757
            }
            if (weight > weightRange.last * 2.2046226218487757) {
                weight = weightRange.last * 2.2046226218487757
            }
        }
    }

    /**
     * Order matters: the weight is clamped before conversion, and the options exist before any
     * wheel is positioned by looking up its text in its option array.
     */
    fun setWeightUnit(newUnit: Int) {
        selectedUnit = newUnit
        clampWeight()
        convertedWeight = weight.let { PreferenceStore.convertWeight(it, selectedUnit) }

        // The integer options come from the kilogram range plus a flag for whether the unit is
        // kilograms; their texts must parse as integers for the bound checks below.
        integerOptions = BmiValues.weightIntegerOptions(
            weightRange.first,
            weightRange.last,
            PreferenceStore.isKilogram(selectedUnit)
        )
        integerPicker.o(integerOptions)
        integerPicker.setMaxValue(integerOptions.size - 1)

        decimalOptions =
            convertedWeight.let {
                BmiValues.weightDecimalOptions(
                    it,
                    BmiValues.minWeight(weightRange, selectedUnit),
                    BmiValues.maxWeight(weightRange, selectedUnit)
                )
            }
        // The decimal wheel's data is replaced only when the option count differs from its current
        // max index + 1.
        if (decimalOptions.size - 1 != decimalPicker.getMaxValue()) {
            decimalPicker.o(decimalOptions)
            decimalPicker.setMaxValue(decimalOptions.size - 1)
        }

        var realDecimal = BmiValues.decimalPart(convertedWeight)
        var realInteger = BmiValues.integerPart(convertedWeight).toInt()

        // A value past the last integer option selects the last integer and the last decimal, and
        // one below the first selects the first of each. The !! throws if an option array is
        // empty.
        if (realInteger > ArrayUtils.lastOrNull(integerOptions)!!.toInt()) {
            realDecimal = ArrayUtils.lastOrNull(decimalOptions)!!
            realInteger = ArrayUtils.lastOrNull(integerOptions)!!.toInt()
        } else {
            if (realInteger < ArrayUtils.firstOrNull(integerOptions)!!.toInt()) {
                realDecimal = ArrayUtils.firstOrNull(decimalOptions)!!
                realInteger = ArrayUtils.firstOrNull(integerOptions)!!.toInt()
            }
        }

        integerPicker.setValue(ArrayUtils.indexOf(integerOptions, realInteger.toString()))
        decimalPicker.setValue(ArrayUtils.indexOf(decimalOptions, realDecimal))
    }

    // 对外暴露方法
    fun setOnNextClickListener(onClickListener: View.OnClickListener) {
        positiveButton.setOnClickListener(onClickListener)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
