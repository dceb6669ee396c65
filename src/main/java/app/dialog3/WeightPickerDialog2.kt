/*
 * Presents a bottom sheet for entering a body weight. Integer, decimal and unit pickers are paired
 * with a calendar picker across two step layouts. setContentView binds the views, clamps the
 * incoming weight into weightRange, fills each picker and selects the values matching the current
 * weight and unit. The caller must set weightRange, yearRange, weightValue and initialUnit before
 * that call. When the weight is confirmed, readWeightFromPickers turns the picker texts back into
 * a weight, and confirm saves it with timestamp and the unit, then asks the presenter's owner
 * fragment to reload its chart and BMI. Internally weightValue is always kept in pounds, while
 * weightRange is in kilograms.
 */
package app.dialog3

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import actioninfo.HistoryClickHandler
import actioninfo.WeightChartDataCoroutine
import app.download.FontLoader
import app.dialog2.ConsumeTouchListener
import app.settings2.PreferenceStore
import units.PreferenceStore as WeightUnitUtils
import pickers.PickerNumbers
import app.weight2.WeightUtils
import app.coroutines.CoroutineBuilders
import com.bumptech.glide.c_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cytevex.widget.picker.NumberPickerView
import arrays.ArrayUtils
import sheet.BottomSheetDialogBase
import sheet.BehaviorCallback as SheetStateCallback
import kotlin.ranges.IntRange
import pickers.BmiValues
import app.wrapper.ObjectWrapper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CustomCalendarPickerView

class WeightPickerDialog2(activity: Activity) : BottomSheetDialogBase(activity) {

    /**
     * The weight converted by WeightUnitUtils.toDisplayWeight into the displayed unit. It is used
     * only to pick the starting picker entries.
     */
    var selectedValue = 0.0
    /**
     * Always held in pounds: readWeightFromPickers multiplies kilogram input by about 2.2046, and
     * clampWeight compares against kilogram bounds scaled the same way.
     */
    var weightValue = 0.0
    var initialUnit = 0
    var presenter: HistoryClickHandler? = null
    var integerPicker: NumberPickerView? = null
    var decimalPicker: NumberPickerView? = null
    var unitPicker: NumberPickerView? = null
    @JvmField var layoutStep1: View? = null
    @JvmField var layoutStep2: View? = null
    private var pickerLayout: View? = null
    private var btnPositive1: View? = null
    private var btnPositive2: View? = null
    private var btnNegative1: View? = null
    private var btnNegative2: View? = null
    private var tvStep1: TextView? = null
    private var tvStep2: TextView? = null
    /**
     * Both bounds are in kilograms in either unit branch of clampWeight. It must be set before
     * setContentView, or that call throws.
     */
    lateinit var weightRange: IntRange
    lateinit var yearRange: IntRange
    lateinit var integerValues: Array<String>
    lateinit var decimalValues: Array<String>
    lateinit var unitValues: Array<String>
    var unit = 0
    var timestamp: Long = 0
    var calendarPicker: CustomCalendarPickerView? = null

    /**
     * Reads the pickers first so weightValue matches what is shown. With no presenter, nothing is
     * saved and the sheet only closes.
     */
    fun confirm() {
        readWeightFromPickers()
        val obj = presenter
        if (obj != null) {
            PreferenceStore.autoStart = false
            WeightUtils.saveWeightRecord(weightValue, timestamp)
            WeightUtils.setWeightUnit(unit)
            val reportFragment = obj.owner
            // The chart reload runs in the owner fragment's lifecycleScope, so it is tied to that
            // fragment's lifecycle rather than this sheet's.
            CoroutineBuilders.launch(
                reportFragment.lifecycleScope,
                null,
                WeightChartDataCoroutine(reportFragment, timestamp, null),
                3
            )
            reportFragment.bmiMergerView?.refreshBmi()
        }
        // Runs whether or not anything was saved.
        super.dismiss()
    }

    /**
     * Skips the base cancel and only dismisses, so no weight is read or saved.
     */
    override fun cancel() {
        super.dismiss()
    }

    /**
     * Limits weightValue, in pounds, to weightRange in kilograms. For example, with range 20..300
     * and weightValue 30 lb, 30 × 0.45359 ≈ 13.6 kg is below 20, so the value becomes 20 × 2.2046
     * ≈ 44.09 lb. The kilogram branch and the pound branch give the same bounds.
     */
    fun clampWeight() {
        if (WeightUnitUtils.isKgUnit(unit)) {
            val kgValue = weightValue * 0.45359237
            val kgMin = weightRange.first.toDouble()
            if (kgValue < kgMin) {
                weightValue = 2.2046226218487757 * kgMin
            }
            val kgValue2 = weightValue * 0.45359237
            val kgMax = weightRange.last.toDouble()
            if (kgValue2 > kgMax) {
                weightValue = 2.2046226218487757 * kgMax
            }
        } else {
            val lbMin = weightRange.first.toDouble() * 2.2046226218487757
            if (weightValue < lbMin) {
                weightValue = lbMin
            }
            val lbMax = weightRange.last.toDouble() * 2.2046226218487757
            if (weightValue > lbMax) {
                weightValue = lbMax
            }
        }
    }

    fun readWeightFromPickers() {
        val formatted = StringBuilder().append(
            integerPicker?.getContentByCurrValue()
        ).toString() + decimalPicker?.getContentByCurrValue()
        // Kilogram input is converted to pounds. If the texts join to 70.5 in kg, weightValue
        // becomes about 155.43 lb. Pound input is stored unchanged.
        weightValue = if (WeightUnitUtils.isKgUnit(unit)) {
            formatted.toDouble() * 2.2046226218487757
        } else {
            formatted.toDouble()
        }
    }

    /**
     * The content view must already sit in the sheet's container, since its parent is cast to View
     * for BottomSheetBehavior.from.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        integerPicker = findViewById(R.id.integerPicker1)
        decimalPicker = findViewById(R.id.decimalPicker1)
        unitPicker = findViewById(R.id.unitPicker1)
        layoutStep1 = findViewById(R.id.layoutStep1)
        layoutStep2 = findViewById(R.id.layoutStep2)
        calendarPicker = findViewById(R.id.calendarPickerView)
        pickerLayout = findViewById(R.id.picker_layout1)
        btnPositive1 = findViewById(R.id.btnPositive1)
        btnNegative1 = findViewById(R.id.btnNegative1)
        tvStep1 = findViewById(R.id.tvStep1)
        tvStep2 = findViewById(R.id.tvStep2)
        btnPositive2 = findViewById(R.id.btnPositive2)
        btnNegative2 = findViewById(R.id.btnNegative2)
        integerPicker?.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.NORMAL
            )
        )
        decimalPicker?.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.NORMAL
            )
        )
        unitPicker?.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.NORMAL
            )
        )
        integerPicker?.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.BOLD
            )
        )
        decimalPicker?.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.BOLD
            )
        )
        unitPicker?.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.getFont(context, R.font.lato_regular),
                Typeface.BOLD
            )
        )
        val sheetBehavior =
            BottomSheetBehavior.from(view.parent as View)
        sheetBehavior.addBottomSheetCallback(SheetStateCallback(sheetBehavior, 2))
        // unit must be set before clampWeight and the picker fills, because each of them branches
        // on it.
        unit = initialUnit
        clampWeight()
        selectedValue = WeightUnitUtils.toDisplayWeight(weightValue, unit)
        // The integer entries come from the kilogram range, shown in whichever unit is active. The
        // starting entry is found by matching the formatted integer part of selectedValue.
        var result = BmiValues.weightIntegerValues(
            weightRange.first,
            weightRange.last,
            WeightUnitUtils.isKgUnit(unit)
        )
        integerValues = result
        integerPicker?.setDisplayedValues(result)
        integerPicker?.setMaxValue(result.size - 1)
        integerPicker?.setMinValue(0)
        integerPicker?.setValue(
            ArrayUtils.indexOf(
                result,
                PickerNumbers.formatIntegerPart(selectedValue)
            )
        )
        // Ten decimal entries, one per digit 0 to 9, matched against the formatted decimal part of
        // selectedValue.
        result = Array(10) { i ->
            BmiValues.concat(i, ".")
        }
        decimalValues = result
        decimalPicker?.setDisplayedValues(result)
        decimalPicker?.setMaxValue(9)
        decimalPicker?.setMinValue(0)
        decimalPicker?.setValue(
            ArrayUtils.indexOf(
                result,
                PickerNumbers.formatDecimalPart(selectedValue)
            )
        )
        result = BmiValues.weightUnitValues()
        unitValues = result
        unitPicker?.setDisplayedValues(result)
        // A maximum index of 1 allows two unit entries. The starting one is whichever matches
        // unitLabel(unit).
        unitPicker?.setMaxValue(1)
        unitPicker?.setMinValue(0)
        unitPicker?.setValue(
            ArrayUtils.indexOf(
                result,
                WeightUnitUtils.unitLabel(unit)
            )
        )
        integerPicker?.setOnValueChangedListener(PickerChangeListener2(this, 0))
        decimalPicker?.setOnValueChangedListener(PickerChangeListener2(this, 1))
        unitPicker?.setOnValueChangedListener(PickerChangeListener2(this, 2))
        // The calendar's year bounds come from yearRange, which also has to be set before this
        // call.
        calendarPicker?.yearStart = yearRange.first
        calendarPicker?.yearEnd = yearRange.last
        calendarPicker?.resetToToday()
        calendarPicker?.setOnDateChangedListener(ObjectWrapper(this, 26))
        pickerLayout?.setOnTouchListener(ConsumeTouchListener(2))
        // One SlideClickListener class serves all four buttons, with the index deciding which
        // action each one runs.
        btnPositive1?.setOnClickListener(SlideClickListener(this, 0))
        btnNegative1?.setOnClickListener(SlideClickListener(this, 1))
        btnNegative2?.setOnClickListener(SlideClickListener(this, 2))
        btnPositive2?.setOnClickListener(SlideClickListener(this, 3))
        tvStep1?.setText(context.getString(2131953297, c_2.o("", "")))
        tvStep2?.setText(context.getString(2131953297, c_2.o("", "")))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
