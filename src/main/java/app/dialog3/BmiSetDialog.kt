/*
 * Builds a bottom-sheet dialog holding a weight view and a height view, each with three picker
 * columns: a whole-number column, a second column for decimals or inches, and a two-position unit
 * column. All setup runs in the constructor. For each view it reads the stored unit, clamps the
 * current value into the view's range and converts it to that unit. It then fills every column
 * with strings from BmiValues and selects the entry matching the value. Change listeners are
 * attached only after each column shows its starting value.
 */
package app.dialog3

import android.app.Activity
import android.view.View
import app.dispatch3.TaggedDispatcher
import app.prefs2.PrefStore
import app.weight2.WeightUtils
import pickers.BmiValues
import arrays.ArrayUtils
import units.PreferenceStore
import dialogbase.BottomSheetDialogBase
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.BMIHeightView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.BMIWeightView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.HeightValueChangeListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.WeightValueChangeListener

/**
 * BMI 设置弹框
 */
class BmiSetDialog(context: Activity) : BottomSheetDialogBase(context) {

    /**
     * Looked up from dialog_bmi_set and possibly null; each setup block runs through ?.let, so an
     * absent view is skipped.
     */
    val weightView: BMIWeightView?
    val heightView: BMIHeightView?

    var listener: ValueChangeListener? = null

    init {
        setContentView(R.layout.dialog_bmi_set)
        weightView = findViewById(R.id.bmiWeightView)
        heightView = findViewById(R.id.bmiHeightView)

        weightView?.setOnNextClickListener(UnitToggleListener(this, context))

        heightView?.onBtnClickListener = TaggedDispatcher(24, this, context)

        weightView?.let {
            // Starts from the last entered weight; the unit is set before convertWeight and the
            // option builders below, which all read getWeightUnit().
            it.weight = WeightUtils.getLastInputWeight().toDouble()
            it.setWeightUnit(PrefStore.getInt(0, "weight_unit"))
            it.clampWeight()
            it.convertedWeight =
                PreferenceStore.convertWeight(
                    it.weight,
                    it.getWeightUnit()
                )

            // The integer options span weightRange.first to weightRange.last, with a flag that is
            // true only for a kg unit.
            val weightRange = it.weightRange
            it.integerOptions =
                BmiValues.buildWeightIntegerOptions(
                    weightRange.first,
                    weightRange.last,
                    PreferenceStore.isWeightKg(it.getWeightUnit())
                )

            // A picker value is an index into its options array, not a weight: the range 0..size-1
            // gives one position per entry (5 options give maxValue 4), and indexOf finds where
            // the formatted integer part of convertedWeight sits.
            val integerPicker = it.integerPicker
            integerPicker.setDisplayedValues(it.integerOptions)
            integerPicker.maxValue = it.integerOptions.size - 1
            integerPicker.minValue = 0
            integerPicker.value =
                ArrayUtils.indexOf(
                    it.integerOptions,
                    BmiValues.formatIntegerPart(it.convertedWeight))

            // The decimal entries come from the converted weight and the range bounds expressed in
            // the same unit as the integer column.
            it.decimalOptions = BmiValues.buildWeightDecimalOptions(
                it.convertedWeight,
                BmiValues.getMinDisplayWeight(weightRange, it.getWeightUnit()),
                BmiValues.getMaxDisplayWeight(weightRange, it.getWeightUnit())
            )
            val decimalPicker = it.decimalPicker
            decimalPicker.setDisplayedValues(it.decimalOptions)
            decimalPicker.maxValue = it.decimalOptions.size - 1
            decimalPicker.minValue = 0
            decimalPicker.value =
                ArrayUtils.indexOf(
                    it.decimalOptions,
                    BmiValues.formatDecimalPart(it.convertedWeight))

            it.unitOptions = BmiValues.buildWeightUnitOptions()
            val unitPicker = it.unitPicker
            unitPicker.setDisplayedValues(it.unitOptions)
            // maxValue 1 gives the unit column exactly two positions; the chosen one is where the
            // stored unit's label appears in unitOptions.
            unitPicker.maxValue = 1
            unitPicker.minValue = 0
            unitPicker.value =
                ArrayUtils.indexOf(
                    it.unitOptions,
                    PreferenceStore.weightUnitLabel(it.getWeightUnit())
                )

            // 设置监听器

            unitPicker.setOnValueChangedListener(
                WeightValueChangeListener(it, 0)
            )
            // Tags passed with the view: 0 for the unit column above, 1 here for the integer
            // column, 2 for the decimal column.
            integerPicker.setOnValueChangedListener(
                WeightValueChangeListener(it, 1)
            )
            decimalPicker.setOnValueChangedListener(
                WeightValueChangeListener(it, 2)
            )
        }

        // 2. 获取身高单位
        heightView?.let {
            val heightUnit =
                PrefStore.getInt(3, "height_unit")
            it.setHeightUnit(heightUnit)
            // ftDotView and inDotView are shown only when hasHeightDots is true for the stored
            // unit, and are GONE otherwise.
            val isHeightMetric = PreferenceStore.hasHeightDots(heightUnit)

            // 3. 设置分隔点的可见性
            it.ftDotView.visibility = if (isHeightMetric) View.VISIBLE else View.GONE
            it.inDotView.visibility = if (isHeightMetric) View.VISIBLE else View.GONE


            // 4. 初始化身高数值
            it.clampHeight() // 确保身高在有效范围内
            // clampHeight runs first, so the converted value and every entry selected from it come
            // from a height inside heightRange.
            it.convertedHeight =
                PreferenceStore.convertHeight(it.height, heightUnit)

            // 5. 整数部分初始化
            val heightRange = it.heightRange
            val integerRange =
                BmiValues.buildHeightIntegerOptions(
                    heightRange.first,
                    heightRange.last,
                    PreferenceStore.isHeightCm(heightUnit)
                )
            it.integerOptions = integerRange

            val integerPicker = it.integerPicker
            integerPicker.setDisplayedValues(integerRange)
            integerPicker.maxValue = integerRange.size - 1
            integerPicker.minValue = 0
            // With cm, the integer column selects the integer part of the height; otherwise it
            // selects the feet part of toFeetAndInches, cut to an Int, so a feet value of 5
            // selects the entry "5".
            if (PreferenceStore.isHeightCm(heightUnit)) {
                integerPicker.value = ArrayUtils.indexOf(
                    integerRange,
                    BmiValues.formatIntegerPart(it.convertedHeight))
            } else {
                integerPicker.value = ArrayUtils.indexOf(
                    integerRange,
                    PreferenceStore.toFeetAndInches(it.convertedHeight).first.toInt().toString())
            }


            // 6. 小数部分初始化
            val decimalRange: Array<String?>
            val decimalPicker = it.decimalPicker
            // With cm, buildNumberRange gets true and the decimal part is selected; otherwise it
            // gets false and the inches part is selected via formatIntegerPart, so 7 inches looks
            // up formatIntegerPart(7.0).
            if (PreferenceStore.isHeightCm(heightUnit)) {
                decimalRange = BmiValues.buildNumberRange(
                    it.convertedHeight,
                    BmiValues.getMinValue(heightRange, heightUnit),
                    BmiValues.getMaxValue(heightRange, heightUnit),
                    true
                )
                it.decimalOptions = decimalRange
                decimalPicker.setDisplayedValues(decimalRange)
                decimalPicker.maxValue = decimalRange.size - 1
                decimalPicker.minValue = 0
                decimalPicker.value = ArrayUtils.indexOf(
                    decimalRange,
                    BmiValues.formatDecimalPart(it.convertedHeight)
                )
            } else {
                decimalRange = BmiValues.buildNumberRange(
                    it.convertedHeight,
                    BmiValues.getMinValue(heightRange, heightUnit),
                    BmiValues.getMaxValue(heightRange, heightUnit),
                    false
                )
                it.decimalOptions = decimalRange
                decimalPicker.setDisplayedValues(decimalRange)
                decimalPicker.maxValue = decimalRange.size - 1
                decimalPicker.minValue = 0
                decimalPicker.value = ArrayUtils.indexOf(
                    decimalRange,
                    BmiValues.formatIntegerPart(PreferenceStore.toFeetAndInches(it.convertedHeight).second.toDouble())
                )
            }


            // 7. 单位部分初始化
            it.unitOptions = arrayOf(
                com.bumptech.glide.c_2.o("", ""),
                com.bumptech.glide.c_2.o("", "")
            )


            val unitPicker = it.unitPicker
            unitPicker.setDisplayedValues(it.unitOptions)
            unitPicker.maxValue = 1
            unitPicker.minValue = 0
            unitPicker.value =
                ArrayUtils.indexOf(
                    it.unitOptions!!,
                    if (heightUnit == 0) "" else "")

            // 8. 设置监听器
            unitPicker.setOnValueChangedListener(
                HeightValueChangeListener(it, 0)
            )
            // Height listeners use the same tags as weight: 0 unit, 1 integer, 2 decimal.
            integerPicker.setOnValueChangedListener(
                HeightValueChangeListener(it, 1)
            )
            decimalPicker.setOnValueChangedListener(
                HeightValueChangeListener(it, 2)
            )
        }
    }
}
