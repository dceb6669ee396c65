/*
 * Lets the user pick a height on three wheels and serves as one page of a BmiSetDialog next to a
 * BMIWeightView. The height field is kept in centimetres. setHeightUnit clamps it, converts it
 * into convertedHeight for the chosen unit, fills the wheels and selects the matching entries.
 * getCurHeightData reads the wheels back into centimetres, so setHeightUnit must run before the
 * wheels are read. Button clicks reach onLazyClick, which uses onBtnClickListener either to switch
 * to the weight page or to report both values.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import arrays.ArrayUtils
import com.cytevex.widget.picker.NumberPickerView
import app.dialog3.BmiSetDialog
import app.dispatch3.TaggedDispatcher
import app.download.FontLoader
import pickers.BmiValues
import units.PreferenceStore
import app.storage2.AppUtil
import app.aldanor.LazyClickListener
import app.weight.UnitPrefs
import app.weight2.WeightUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * 选择高度view
 */
class BMIHeightView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), LazyClickListener {
    /**
     * Holds whole feet in feet/inches mode; otherwise its text is the leading part of the number
     * that getCurHeightData parses.
     */
    val integerPicker: NumberPickerView

    /**
     * Holds inches in feet/inches mode; otherwise its text is appended to the integer wheel's text
     * before parsing.
     */
    val decimalPicker: NumberPickerView

    val unitPicker: NumberPickerView

    val ftDotView: TextView
    val inDotView: TextView

    private val negativeButton: View

    private val positiveButton: View

    lateinit var integerOptions: Array<String?>

    lateinit var decimalOptions: Array<String?>

    var unitOptions: Array<String?>? = null

    /**
     * Always in centimetres: it is clamped against heightRange, and feet/inches readings are
     * converted at 2.54 cm per inch. The 170 default remains only in the layout preview.
     */
    var height = 170.0
    val heightRange = 100..250
    private var heightUnit = 0
    /**
     * The height in the current unit, refreshed only inside setHeightUnit.
     */
    var convertedHeight= height

    /**
     * onLazyClick casts this to TaggedDispatcher and expects first to be the BmiSetDialog and
     * second the Activity used for animations; any other object makes the casts throw. While it is
     * null, both buttons do nothing.
     */
    var onBtnClickListener: DelayKt? = null

    init {
        val unitFlags = UnitPrefs.defaultUnit

        LayoutInflater.from(context).inflate(R.layout.bmi_height_view, this)

        positiveButton = requireViewById(R.id.btnPositive)
        integerPicker = requireViewById(R.id.integerPicker)
        decimalPicker = requireViewById(R.id.decimalPicker)
        unitPicker = requireViewById(R.id.unitPicker)
        val stepView = requireViewById<TextView>(R.id.stepView)
        negativeButton = requireViewById(R.id.btnNegative)
        ftDotView = requireViewById(R.id.ftDotView)
        inDotView = requireViewById(R.id.inDotView)

        negativeButton.setOnClickListener(this)
        positiveButton.setOnClickListener(this)

        stepView.text = context.getString(R.string.bottom_text, com.bumptech.glide.c_2.o("", ""))

        // All three wheels share one font, plain for the other rows and bold for the selected row.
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

        // In the layout editor preview the stored height is not read, so the 170 cm default stays.
        if (!isInEditMode) {
            height = (UnitPrefs.normalizeHeight(
                WeightUtils.getLastInputHeight().toFloat()
            )).toDouble()
        }
    }

    fun getCurHeightData(): Double {
        // In feet/inches mode both wheels are parsed as integers, e.g. 5 ft 7 in gives (5 * 12 +
        // 7) * 2.54 = 170.18 cm. Any other unit joins the two wheel texts and parses them as
        // centimetres, which throws NumberFormatException if they do not form a number. Either way
        // the value goes through UnitPrefs.normalizeHeight before it is stored.
        height = (if (PreferenceStore.isFeetInch(heightUnit)) {
            val feet = integerPicker.getContentByCurrValue().toInt()
            val inches = decimalPicker.getContentByCurrValue().toInt()
            (feet * 12 + inches) * 2.54
        } else {
            (integerPicker.getContentByCurrValue() + decimalPicker.getContentByCurrValue()).toDouble()
        }).let { UnitPrefs.normalizeHeight(it.toFloat()) }.toDouble()

        return height
    }

    fun getHeightUnit(): Int {
        return heightUnit
    }

    /**
     * Order matters: height is clamped before conversion, the options are built before any
     * selection, and each wheel is positioned by looking up its target text in its own option
     * array.
     */
    fun setHeightUnit(newUnit: Int) {
        this.heightUnit = newUnit

        val isVisible = PreferenceStore.isFeetInch(newUnit)
        ftDotView.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        inDotView.visibility =
            if (isVisible) View.VISIBLE else View.GONE

        clampHeight()

        convertedHeight = this.height.let { PreferenceStore.convertHeight(it, heightUnit) }

        integerOptions = BmiValues.heightIntegerOptions(
            heightRange.first,
            heightRange.last,
            PreferenceStore.isCentimeter(heightUnit)
        )
        integerPicker.o(integerOptions)

        // The decimal options depend on convertedHeight and on the unit's bounds from BmiValues;
        // only the final flag differs between centimetres and other units.
        decimalOptions = if (PreferenceStore.isCentimeter(heightUnit)) {
            convertedHeight.let {
                BmiValues.heightDecimalOptions(
                    it,
                    BmiValues.minHeight(heightRange, heightUnit),
                    BmiValues.maxHeight(heightRange, heightUnit),
                    true
                )
            }
        } else {
            convertedHeight.let {
                BmiValues.heightDecimalOptions(
                    it,
                    BmiValues.minHeight(heightRange, heightUnit),
                    BmiValues.maxHeight(heightRange, heightUnit), false
                )
            }
        }

        // The decimal wheel's data is replaced only when the option count differs from its current
        // max index + 1, and the max index changes with it.
        if (decimalOptions.size - 1 != decimalPicker.getMaxValue()) {
            decimalPicker.o(decimalOptions)
            decimalPicker.setMaxValue(decimalOptions.size - 1)
        }

        integerPicker.setMaxValue(integerOptions.size - 1)

        // Centimetres select the integer part of convertedHeight. Other units select the whole
        // feet from toFeetAndInches, written as an integer string so that it can match an option.
        if (PreferenceStore.isCentimeter(heightUnit)) {
            integerPicker.setValue(
                ArrayUtils.indexOf(
                    integerOptions,
                    BmiValues.integerPart(convertedHeight)
                )
            )
        } else {
            integerPicker.setValue(
                ArrayUtils.indexOf(
                    integerOptions,
                    PreferenceStore.toFeetAndInches(convertedHeight).first.toInt().toString()
                )
            )
        }


        if (PreferenceStore.isCentimeter(heightUnit)) {
            decimalPicker.setValue(
                ArrayUtils.indexOf(
                    decimalOptions,
                    BmiValues.decimalPart(convertedHeight)
                )
            )
        } else {
            // Selects the integer part of the inches from toFeetAndInches; the !! throws if that
            // value is null.
            decimalPicker.setValue(
                ArrayUtils.indexOf(
                    decimalOptions,
                    BmiValues.integerPart(
                        PreferenceStore.toFeetAndInches(convertedHeight).second!!.toDouble()
                    )
                )
            )
        }
    }

    /**
     * Hands the click to AppUtil.performLazyClick with this view as the listener; the button logic
     * lives in onLazyClick.
     */
    override fun onClick(v: View?) {
        AppUtil.performLazyClick(this, v)
    }

    /**
     * Negative hides this page as it slides out to the right and shows the weight page as it
     * slides in from the left. It then switches the weight wheels to the unit paired with the
     * height unit.
     */
    override fun onLazyClick(v: View) {
        if(v == negativeButton){
            if (onBtnClickListener != null){
                val data = onBtnClickListener as TaggedDispatcher
                val bmiSetDialog = data.first as BmiSetDialog
                 bmiSetDialog.heightView?.visibility = View.INVISIBLE

                val activity = data.second as Activity
                bmiSetDialog.heightView?.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.slide_out_from_right
                    )
                )

                bmiSetDialog.weightView?.visibility = View.VISIBLE

                bmiSetDialog.weightView?.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.slide_in_from_left
                    )
                )

                bmiSetDialog.weightView?.let {
                    // the weight unit follows the height unit: metric height pairs with unit 1, imperial with 0
                    val weightUnit = if ((bmiSetDialog.heightView?.getHeightUnit() ?: 0) == 0) 1 else 0
                    it.unitPicker.setValue(
                        ArrayUtils.indexOf(
                            it.unitOptions,
                            PreferenceStore.getWeightUnitName(weightUnit)
                        )
                    )
                    it.setWeightUnit(weightUnit)
                }
            }
        }else if(v == positiveButton){
            // Positive reads the height in centimetres and the weight from the dialog's views,
            // using 0 when a view is absent. It reports them with the height unit to the dialog
            // listener, then dismisses the dialog.
            if (onBtnClickListener !=null){
                val data = onBtnClickListener as TaggedDispatcher
                val bmiSetDialog = data.first as BmiSetDialog
                val heightUnit =    bmiSetDialog.heightView?.heightUnit?:0

                val height = bmiSetDialog.heightView?.getCurHeightData()?:0.0

                val weightUnit = bmiSetDialog.weightView?.getWeightUnit()?:0

                val weight = bmiSetDialog.weightView?.getCurWeightData()?:0.0

                bmiSetDialog.listener?.onRangeChanged(heightUnit, height, weight)

                bmiSetDialog.dismiss()
            }
        }
    }

    /**
     * Pulls height into heightRange, e.g. 260 becomes 250 and 90 becomes 100.
     */
    fun clampHeight() {
        if (height < heightRange.first) {
            height = heightRange.first.toDouble()
        }

        if (height > heightRange.last) {
            height = heightRange.last.toDouble()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
