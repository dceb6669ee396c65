/*
 * Shows a bottom sheet where the user picks a height on three wheels: an integer part, a decimal
 * or inches part, and a unit. Construction inflates the layout and runs the overridden
 * setContentView, which binds the views, sets the fonts, fills the wheels from heightCm in the
 * stored unit and attaches the listeners. heightCm holds the centimetre value and heightDisplay
 * holds the same height in the current unitMode. PickerChangeListener reads and writes these
 * public fields as the wheels move. saveAndDismiss reads the wheels again and, if activityHolder
 * is set, stores the height and unit and refreshes the profile view; it then dismisses.
 */
package app.dialog3

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.download.FontLoader
import sheet.BottomSheetDialogBase
import sheet.BehaviorCallback as SheetStateCallback
import profile.ProfileTarget
import app.prefs2.PrefStore
import pickers.PickerNumbers
import app.ui7.CommonUtils
import units.PreferenceStore
import arrays.ArrayUtils
import app.weight.UnitPrefs
import app.weight2.WeightUtils
import com.bumptech.glide.c_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cytevex.widget.picker.NumberPickerView
import pickers.HeightValues
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyProfileActivity

/**
 * Height picker bottom sheet.
 */
class HeightPickerDialog(activity: MyProfileActivity) : BottomSheetDialogBase(activity) {


    /**
     * Must be set before saveAndDismiss for anything to be stored; its target is cast to
     * MyProfileActivity, so any other target throws ClassCastException.
     */
    var activityHolder: ProfileTarget? = null

    var titleView: TextView? = null
    var integerPicker: NumberPickerView? = null
    var decimalPicker: NumberPickerView? = null
    var unitPicker: NumberPickerView? = null
    var negativeButton: TextView? = null
    var positiveButton: TextView? = null
    var feetDotView: TextView? = null
    var inchDotView: TextView? = null

    /**
     * Labels of the integer wheel, assigned in setContentView and replaced by the unit listener;
     * the centimetre flag passed when building them decides their form.
     */
    lateinit var cmValues: Array<String>
    lateinit var decimalValues: Array<String>
    /**
     * Height in centimetres, starting from the last stored input height after normalizeHeight;
     * readHeight overwrites it from the wheels.
     */
    var heightCm: Double = UnitPrefs.normalizeHeight(WeightUtils.getLastInputHeight())
    lateinit var unitValues: Array<String>

    /**
     * Stays 0 until setContentView copies initialUnit; the unit listener changes it and
     * saveAndDismiss stores it.
     */
    var unitMode = 0
    val initialUnit = PrefStore.getInt(3, "height_unit")
    val titleResId = R.string.title_height
    /**
     * Allowed centimetre range; clampHeight and the feet-inch branch of readHeight both keep
     * heightCm within 100..250.
     */
    val heightRange = 100..250
    /**
     * heightCm expressed in the unit of unitMode; the wheels are positioned from this value rather
     * than from heightCm.
     */
    var heightDisplay = heightCm


    /**
     * Placed after the property initializers so heightCm, initialUnit and heightRange already hold
     * values when setContentView runs from here; moving it above them would make setContentView
     * read unset fields.
     */
    init {
        val contentView =
            layoutInflater.inflate(R.layout.layout_height_set_picker, null) as View
        contentView.also { setContentView(it) }
    }


    companion object {
        @JvmStatic
        fun saveAndDismiss(dialog: HeightPickerDialog) {
            // Reads the wheels first so the stored height matches what is shown, even if no
            // listener fired for the last change.
            dialog.readHeight()
            val holder = dialog.activityHolder
            if (holder != null) {
                // Rounded half up to one decimal place, e.g. 170.18 becomes 170.2, then stored as
                // a Float.
                val roundedHeight =
                    PickerNumbers.roundHalfUp(dialog.heightCm, 1)
                val savedUnit = dialog.unitMode
                WeightUtils.setLastInputHeight(roundedHeight.toFloat())
                WeightUtils.setHeightUnitAndSync(savedUnit)
                (holder.target as MyProfileActivity).binding.profileView.refresh()
            }
            dialog.superDismiss()
            dialog.superDismiss()
        }

        @JvmStatic
        fun dismissSuper(dialog: HeightPickerDialog) {
            dialog.superDismiss()
        }
    }

    /**
     * Gives the companion functions access to the base dismiss, which they cannot reach through
     * super themselves.
     */
    private fun superDismiss() {
        super.dismiss()
    }

    /**
     * Pins heightCm to the ends of heightRange, e.g. 95.0 becomes 100.0 and 260.0 becomes 250.0;
     * values inside are left unchanged.
     */
    fun clampHeight() {
        if (heightCm < heightRange.first) heightCm = heightRange.first.toDouble()
        if (heightCm > heightRange.last) heightCm = heightRange.last.toDouble()
    }

    fun readHeight() {
        heightCm = if (PreferenceStore.isFeetInch(unitMode)) {
            // feet and inches to centimetres, kept inside the range
            val feet = integerPicker?.getContentByCurrValue()?.toInt() ?: 0
            val inches = decimalPicker?.getContentByCurrValue()?.toInt() ?: 0
            val totalInches = feet * 12 + inches
            var cm = totalInches * 2.54
            if (cm < heightRange.first) cm = heightRange.first.toDouble()
            else if (cm > heightRange.last) cm = heightRange.last.toDouble()
            cm
        } else {
            ("${integerPicker?.getContentByCurrValue()}${decimalPicker?.getContentByCurrValue()}").toDouble()
        }
    }

    /**
     * Called from init; it needs heightCm and initialUnit already set, and it leaves every wheel
     * filled, positioned and listened to.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        titleView = findViewById(R.id.tvDialogTitle)
        integerPicker = findViewById(R.id.integerPicker)
        decimalPicker = findViewById(R.id.decimalPicker)
        unitPicker = findViewById(R.id.unitPicker)
        negativeButton = findViewById(R.id.btnNegative)
        positiveButton = findViewById(R.id.btnPositive)
        feetDotView = findViewById(R.id.ftDotView)
        inchDotView = findViewById(R.id.inDotView)

        // Unselected wheel entries use Lato regular, and the selected entry uses the same font in
        // bold.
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

        titleView?.setText(titleResId)

        // The sheet behavior is looked up on the container that super.setContentView attached the
        // view to; without that parent the cast throws.
        val parentView = view.parent as View
        BottomSheetBehavior.from(parentView).apply {
            addBottomSheetCallback(SheetStateCallback(this, 1))
        }

        // heightDisplay is derived with initialUnit just before unitMode takes the same value, so
        // both refer to one unit from here on.
        heightDisplay = PreferenceStore.convertHeight(heightCm, initialUnit)
        unitMode = initialUnit
        val isFeetInch = PreferenceStore.isFeetInch(unitMode)
        feetDotView?.visibility = if (isFeetInch) View.VISIBLE else View.GONE
        inchDotView?.visibility = if (isFeetInch) View.VISIBLE else View.GONE
        clampHeight()

        // The integer wheel covers heightRange and is positioned at the integer part of
        // heightDisplay, or at the whole feet in feet-inch mode.
        cmValues = HeightValues.buildIntegerValues(
            heightRange.first,
            heightRange.last,
           PreferenceStore.isCentimeter(unitMode)
        )
        // Labels go in before the max and min so the index range 0..size-1 matches the array.
        integerPicker?.setDisplayedValues(cmValues)
        integerPicker?.setMaxValue(cmValues.size - 1)
        integerPicker?.setMinValue(0)
        if (PreferenceStore.isCentimeter(unitMode)) {
            integerPicker?.setValue(
                ArrayUtils.indexOf(
                    cmValues,
                    PickerNumbers.formatIntegerPart(heightDisplay)
                )
            )
        } else {
            integerPicker?.setValue(
                ArrayUtils.indexOf(
                    cmValues,
                    PreferenceStore.splitFeetInches(heightDisplay).first.toInt().toString()
                )
            )
        }

        // The decimal entries depend on heightDisplay and on the unit's bounds from heightRange;
        // the last argument is true only in centimetre mode. The wheel is then positioned at the
        // fractional part, or at the inches in feet-inch mode.
        decimalValues = if (PreferenceStore.isCentimeter(unitMode)) {
            CommonUtils.buildNumberRange(
                heightDisplay,
                CommonUtils.getMinValue(heightRange, unitMode),
                CommonUtils.getMaxValue(heightRange, unitMode),
                true
            )
        } else {
            CommonUtils.buildNumberRange(
                heightDisplay,
                CommonUtils.getMinValue(heightRange, unitMode),
                CommonUtils.getMaxValue(heightRange, unitMode),
                false
            )
        }
        decimalPicker?.setDisplayedValues(decimalValues)
        decimalPicker?.setMaxValue(decimalValues.size - 1)
        decimalPicker?.setMinValue(0)
        if (PreferenceStore.isCentimeter(unitMode)) {
            decimalPicker?.setValue(
                ArrayUtils.indexOf(
                    decimalValues,
                    PickerNumbers.formatDecimalPart(heightDisplay)
                )
            )
        } else {
            decimalPicker?.setValue(
                ArrayUtils.indexOf(
                    decimalValues,
                    PickerNumbers.formatIntegerPart(PreferenceStore.splitFeetInches(heightDisplay).second)
                )
            )
        }

        unitValues = arrayOf(c_2.o("", ""), c_2.o("", ""))
        unitPicker?.setDisplayedValues(unitValues)
        unitPicker?.setMaxValue(1)
        unitPicker?.setMinValue(0)
        val unitValue =
            if (unitMode == 0) "" else ""
        unitPicker?.setValue(ArrayUtils.indexOf(unitValues, unitValue))

        // The mode numbers select the listener branch: 0 for the unit wheel, 1 for the integer
        // wheel, and 2 for the decimal wheel, which falls into the else branch.
        unitPicker?.setOnValueChangedListener(PickerChangeListener(this, 0))
        integerPicker?.setOnValueChangedListener(PickerChangeListener(this, 1))
        decimalPicker?.setOnValueChangedListener(PickerChangeListener(this, 2))
        positiveButton?.setOnClickListener(ClickListener(this, 0))
        negativeButton?.setOnClickListener(ClickListener(this, 1))
    }
}
