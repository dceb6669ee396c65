/*
 * Bottom sheet with integer, decimal and unit pickers that lets the user choose a weight and a
 * unit, then saves them and passes them to weightCallback. All setup happens in the overridden
 * setContentView, which init calls: it attaches a BehaviorCallback, applies defaultUnit, clamps
 * the weight, fills the three pickers and installs their listeners. weight stays on the non-kg
 * scale (kg picks are multiplied by 2.2046226218487757), while displayWeight and the picker lists
 * follow the current unit. Every picker change therefore re-reads weight through
 * updateWeightFromPickers and re-derives the lists from it.
 */
package app.dialog3

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cytevex.widget.picker.NumberPickerView
import app.download.FontLoader
import pickers.PickerNumbers
import pickers.CrashReporter
import app.prefs2.PrefStore
import sheet.BehaviorCallback
import sheet.BottomSheetDialogBase
import sheet.WeightCallback
import app.weight.UnitPrefs
import app.weight2.WeightUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * 称重对话框
 *
 * @param defaultUnit  初始化的单位
 * @param weightRange  体重的范围，只支持kg
 */
class WeightPickerDialog(
    context: Activity,
    weight: Double,
    private val defaultUnit: Int,
    private val weightRange: IntRange
) : BottomSheetDialogBase(context) {

    /**
     * 选中的体重
     */
    var weight: Double = weight
        private set

    /**
     * 选中的单位
     */
    var unit: Int = 1
        private set

    /**
     * The weight converted to the current unit. It is overwritten in setContentView and used to
     * choose the initial integer and decimal entries.
     */
    private var displayWeight: Double = weight
    /**
     * These lateinit arrays are filled in setContentView. Reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var integerValues: Array<String>
    private lateinit var unitValues: Array<String>
    private lateinit var decimalValues: Array<String>

    /**
     * 确定后的体重回调
     */
    var weightCallback: WeightCallback? = null

    /**
     * Both secondary constructors read the unit stored under "weight_unit" and use a 5..300 range.
     * They differ only in which WeightUtils weight they start from.
     */
    constructor(activity: Activity) : this(
        activity, WeightUtils.getCurrentWeight(),
        PrefStore.getInt(0, "weight_unit"),
        IntRange(5, 300)
    )

    constructor(baseActivity: BaseActivity) : this(
        baseActivity, WeightUtils.getLatestWeight(),
        PrefStore.getInt(0, "weight_unit"),
        IntRange(5, 300)
    )

    init {
        val sheetView = layoutInflater.inflate(R.layout.layout_weight_set_picker, null)
        // This call runs the overridden setContentView below, which builds the pickers. The font
        // lines that follow can therefore find and style them: regular for normal text, bold for
        // the selected entry.
        setContentView(sheetView)
        findViewById<NumberPickerView>(R.id.integerPicker).setContentNormalTextTypeface(Typeface.create(FontLoader.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.decimalPicker).setContentNormalTextTypeface(Typeface.create(FontLoader.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.unitPicker).setContentNormalTextTypeface(Typeface.create(FontLoader.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.integerPicker).setContentSelectedTextTypeface(Typeface.create(FontLoader.getFont(context, R.font.lato_regular), Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.decimalPicker).setContentSelectedTextTypeface(Typeface.create(FontLoader.getFont(context, R.font.lato_regular), Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.unitPicker).setContentSelectedTextTypeface(Typeface.create(FontLoader.getFont(context, R.font.lato_regular), Typeface.BOLD))
    }

    /**
     * 对体重进行范围限制
     */
    fun clampWeight() {
        // Both branches make the same test. In the kg branch weight is multiplied by 0.45359237
        // and compared with the range; otherwise it is compared with the range bounds multiplied
        // by 2.2046226218487757. With range 5..300, weight 4.0 becomes about 11.02, weight 700
        // becomes about 661.39, and 100 is unchanged.
        val z = weightRange
        if (UnitPrefs.isKg(unit)) {
            if (weight * 0.45359237 < z.first) {
                weight = z.first * 2.2046226218487757
            }
            if (weight * 0.45359237 > z.last) {
                weight = z.last * 2.2046226218487757
            }
        } else {
            if (weight < z.first * 2.2046226218487757) {
                weight = z.first * 2.2046226218487757
            }
            if (weight > z.last * 2.2046226218487757) {
                weight = z.last * 2.2046226218487757
            }
        }
    }

    /**
     * 根据整数和小数选择器的内容更新体重
     */
    fun updateWeightFromPickers() {
        // The texts of the two selected entries are joined with + and converted to a Double. Under
        // a kg unit the result is multiplied by 2.2046226218487757, so weight stays on the scale
        // that clampWeight expects.
        val w1 = findViewById<NumberPickerView>(R.id.integerPicker).getContentByCurrValue()
        val w2 = findViewById<NumberPickerView>(R.id.decimalPicker).getContentByCurrValue()
        weight = if (UnitPrefs.isKg(unit))
            ((w1 + w2).toDouble() * 2.2046226218487757)
        else (w1 + w2).toDouble()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // The cast relies on super.setContentView having placed the view in a parent; a null
        // parent makes it throw.
        val parent = view.parent as View

        val mBehavior = BottomSheetBehavior.from(parent)
        mBehavior.addBottomSheetCallback(BehaviorCallback(mBehavior, 0))
        unit = defaultUnit //优先采纳默认单位来进行展示
        // Clamping comes before the conversion so that displayWeight, and with it the initial
        // picker positions, falls inside the range.
        clampWeight()
        displayWeight = UnitPrefs.convertWeight(weight, unit)

        val z = weightRange
        integerValues = CrashReporter.buildIntegerValues(z.first, z.last, UnitPrefs.isKg(unit))
        findViewById<NumberPickerView>(R.id.integerPicker).setDisplayedValues(integerValues)
        findViewById<NumberPickerView>(R.id.integerPicker).setMaxValue(integerValues.size - 1)
        findViewById<NumberPickerView>(R.id.integerPicker).setMinValue(0)
        // indexOf returns -1 when the integer-part text is not among the entries.
        findViewById<NumberPickerView>(R.id.integerPicker).setValue(integerValues.indexOf(PickerNumbers.integerPart(displayWeight) + ""))

        decimalValues = CrashReporter.buildDecimalValues(displayWeight, PickerNumbers.rangeStart(z, unit), PickerNumbers.rangeEnd(z, unit))
        findViewById<NumberPickerView>(R.id.decimalPicker).setDisplayedValues(decimalValues)
        findViewById<NumberPickerView>(R.id.decimalPicker).setMaxValue(decimalValues.size - 1)
        findViewById<NumberPickerView>(R.id.decimalPicker).setMinValue(0)
        findViewById<NumberPickerView>(R.id.decimalPicker).setValue(decimalValues.indexOf(
                PickerNumbers.decimalPart(displayWeight)))

        unitValues = CrashReporter.buildUnitValues()
        findViewById<NumberPickerView>(R.id.unitPicker).setDisplayedValues(unitValues)
        // The unit picker has exactly two positions, 0 and 1.
        findViewById<NumberPickerView>(R.id.unitPicker).setMaxValue(1)
        findViewById<NumberPickerView>(R.id.unitPicker).setMinValue(0)
        findViewById<NumberPickerView>(R.id.unitPicker).setValue(unitValues.indexOf(
                UnitPrefs.unitName(unit)))

        findViewById<NumberPickerView>(R.id.unitPicker).setOnValueChangedListener { _, _, newVal ->
            //单位改变
            val v = unitValues[newVal]
            // The chosen entry's text is compared with unitName(1) to recover the unit code. The
            // weight is then clamped again under the new unit.
            unit = if (v == UnitPrefs.unitName(1)) 1 else 0
            clampWeight()

            val selecWeight = UnitPrefs.convertWeight(weight, unit)

            val t = weightRange

            // On a unit change the integer list is rebuilt from the whole range. The decimal list
            // is re-applied only when its length changes, the same as in the integer listener.
            integerValues = CrashReporter.buildIntegerValues(t.first, t.last,
                    UnitPrefs.isKg(unit))
            if (findViewById<NumberPickerView>(R.id.integerPicker) != null) {
                findViewById<NumberPickerView>(R.id.integerPicker).o(integerValues)
            }

            if (findViewById<NumberPickerView>(R.id.integerPicker) != null) {
                findViewById<NumberPickerView>(R.id.integerPicker).setMaxValue(integerValues.size - 1)
            }

            decimalValues = CrashReporter.buildDecimalValues(selecWeight,
                    PickerNumbers.rangeStart(t, unit), PickerNumbers.rangeEnd(t, unit))

            if (findViewById<NumberPickerView>(R.id.decimalPicker) == null || (decimalValues.size - 1) != findViewById<NumberPickerView>(R.id.decimalPicker).getMaxValue()) {
                if (findViewById<NumberPickerView>(R.id.decimalPicker) != null) {
                    findViewById<NumberPickerView>(R.id.decimalPicker).o(decimalValues)
                }
                if (findViewById<NumberPickerView>(R.id.decimalPicker) != null) {
                    findViewById<NumberPickerView>(R.id.decimalPicker).setMaxValue(decimalValues.size - 1)
                }
            }
            // Only the picker positions are snapped here: above the last integer entry they take
            // the last integer and the last decimal entry, below the first integer the first ones.
            // weight keeps its clamped value until the next pick. lastOrNull()!! and
            // firstOrNull()!! throw on an empty list.
            var integerValue = Integer.parseInt(PickerNumbers.integerPart(selecWeight))
            var decimalValue = PickerNumbers.decimalPart(selecWeight)
            if (integerValue > Integer.parseInt(integerValues.lastOrNull()!!)) {
                integerValue = (Integer.parseInt(integerValues.lastOrNull()!!))
                decimalValue = decimalValues.lastOrNull()!!
            } else if (integerValue < Integer.parseInt(integerValues.firstOrNull()!!)) {
                integerValue = ((Integer.parseInt(integerValues.firstOrNull()!!)))
                decimalValue = decimalValues.firstOrNull()!!
            }
            if (findViewById<NumberPickerView>(R.id.integerPicker) != null) {
                findViewById<NumberPickerView>(R.id.integerPicker).setValue(integerValues.indexOf(integerValue.toString() + ""))
            }
            if (findViewById<NumberPickerView>(R.id.decimalPicker) != null) {
                findViewById<NumberPickerView>(R.id.decimalPicker).setValue(decimalValues.indexOf(decimalValue + ""))
            }

        }

        findViewById<NumberPickerView>(R.id.integerPicker).setOnValueChangedListener { _, _, _ ->
            //整数部分发生改变
            updateWeightFromPickers()
            // weight is re-read first so that the decimal list is built for the newly chosen
            // integer part.
            val selecWeight = UnitPrefs.convertWeight(weight, unit)

            val t = weightRange

            decimalValues = CrashReporter.buildDecimalValues(selecWeight
                    , PickerNumbers.rangeStart(t, unit)
                    , PickerNumbers.rangeEnd(t, unit))

            if (findViewById<NumberPickerView>(R.id.decimalPicker) == null || (decimalValues.size - 1) != findViewById<NumberPickerView>(R.id.decimalPicker).getMaxValue()) {
                if (findViewById<NumberPickerView>(R.id.decimalPicker) != null) {
                    findViewById<NumberPickerView>(R.id.decimalPicker).o(decimalValues)
                }
                if (findViewById<NumberPickerView>(R.id.decimalPicker) != null) {
                    findViewById<NumberPickerView>(R.id.decimalPicker).setMaxValue(decimalValues.size - 1)
                }
            }
        }
        // A decimal change only updates weight; no list depends on it.
        findViewById<NumberPickerView>(R.id.decimalPicker).setOnValueChangedListener { _, _, _ ->
            //小数点部分发生改变
            updateWeightFromPickers()
        }

        findViewById<TextView>(R.id.btnPositive).setOnClickListener {
            // The unit is saved only when its isKg flag differs from that of defaultUnit. The
            // weight is saved every time, before weightCallback runs and the sheet is dismissed.
            if (UnitPrefs.isKg(defaultUnit) !=
                    UnitPrefs.isKg(unit)) {
                WeightUtils.saveWeightUnit(unit)
            }
            WeightUtils.saveWeight(weight)
            weightCallback?.onSelect(weight, unit)
            dismiss()
        }
        // Cancelling dismisses without saving or calling weightCallback, even though the listeners
        // may already have changed weight and unit.
        findViewById<TextView>(R.id.btnNegative).setOnClickListener { dismiss() }
    }
}
