/*
 * Reacts to wheel changes in HeightPickerDialog, with one class serving all three wheels and
 * branching on the mode given at construction. A unit change rebuilds both value wheels for the
 * new unit and reselects the current height on them. An integer change re-reads the height and
 * rebuilds the decimal entries, whose range depends on it. A decimal change only re-reads the
 * height. All state lives in the dialog's public fields, which each branch reads and mutates
 * directly.
 */
package app.dialog3

import android.view.View
import com.cytevex.widget.picker.NumberPickerView.OnValueChangeListener
import pickers.PickerNumbers
import app.ui7.CommonUtils
import units.PreferenceStore
import arrays.ArrayUtils
import com.cytevex.widget.picker.NumberPickerView
import pickers.HeightValues

/**
 * Shared value listener for the height pickers.
 * Mode 0: unit picker, 1: integer picker, anything else: decimal picker.
 */
class PickerChangeListener(val dialog: HeightPickerDialog, val mode: Int) :
    OnValueChangeListener {

    override fun onValueChange(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        when (mode) {
            0 -> {
                // The chosen unit entry decides between mode 0 and mode 3; everything after this
                // is derived from unitMode.
                val isCm = dialog.unitValues[newVal] == ""
                dialog.unitMode = if (isCm) 0 else 3
                val isFeetInch = PreferenceStore.isFeetInch(dialog.unitMode)
                dialog.feetDotView?.visibility = if (isFeetInch) View.VISIBLE else View.GONE
                dialog.inchDotView?.visibility = if (isFeetInch) View.VISIBLE else View.GONE
                // Clamping before conversion keeps heightDisplay, and so the wheel positions,
                // inside heightRange.
                dialog.clampHeight()
                dialog.heightDisplay = PreferenceStore.convertHeight(dialog.heightCm, dialog.unitMode)
                // Both label arrays are rebuilt because their contents depend on whether the new
                // unit is centimetres.
                dialog.cmValues = HeightValues.buildIntegerValues(
                    dialog.heightRange.first,
                    dialog.heightRange.last,
                    PreferenceStore.isCentimeter(dialog.unitMode)
                )
                dialog.integerPicker?.o(dialog.cmValues)
                dialog.decimalValues = if (PreferenceStore.isCentimeter(dialog.unitMode)) {
                    CommonUtils.buildNumberRange(
                        dialog.heightDisplay,
                        CommonUtils.getMinValue(dialog.heightRange, dialog.unitMode),
                        CommonUtils.getMaxValue(dialog.heightRange, dialog.unitMode),
                        true
                    )
                } else {
                    CommonUtils.buildNumberRange(
                        dialog.heightDisplay,
                        CommonUtils.getMinValue(dialog.heightRange, dialog.unitMode),
                        CommonUtils.getMaxValue(dialog.heightRange, dialog.unitMode),
                        false
                    )
                }
                // The decimal labels and max are replaced only when the new array's last index
                // differs from the wheel's current max, e.g. 10 new entries against a max of 9
                // leave the wheel as it is.
                if (dialog.decimalPicker == null || dialog.decimalValues.size - 1 != dialog.decimalPicker!!.maxValue) {
                    dialog.decimalPicker?.o(dialog.decimalValues)
                    dialog.decimalPicker?.setMaxValue(dialog.decimalValues.size - 1)
                }
                // The integer max is updated after its labels so the index range follows the new
                // array.
                dialog.integerPicker?.setMaxValue(dialog.cmValues.size - 1)
                if (PreferenceStore.isCentimeter(dialog.unitMode)) {
                    dialog.integerPicker?.setValue(
                        ArrayUtils.indexOf(
                            dialog.cmValues,
                            PickerNumbers.formatIntegerPart(dialog.heightDisplay)
                        )
                    )
                } else {
                    dialog.integerPicker?.setValue(
                        ArrayUtils.indexOf(
                            dialog.cmValues,
                            PreferenceStore.splitFeetInches(
                                dialog.heightDisplay
                            ).first.toInt()
                                .toString()
                        )
                    )
                }
                // In feet-inch mode the inches part selects the entry, and the !! throws if
                // splitFeetInches returns a null second value.
                dialog.decimalPicker?.setValue(
                    if (PreferenceStore.isCentimeter(dialog.unitMode)) ArrayUtils.indexOf(
                        dialog.decimalValues,
                        PickerNumbers.formatDecimalPart(dialog.heightDisplay)
                    ) else ArrayUtils.indexOf(
                        dialog.decimalValues,
                        PickerNumbers.formatIntegerPart(
                            PreferenceStore.splitFeetInches(
                                dialog.heightDisplay
                            ).second!!
                        )
                    )
                )
            }
            1 -> {
                // readHeight comes first so heightDisplay and the decimal range reflect the new
                // integer entry; the decimal wheel's selected index is not reset here.
                dialog.readHeight()
                dialog.heightDisplay = PreferenceStore.convertHeight(dialog.heightCm, dialog.unitMode)
                dialog.decimalValues = if (PreferenceStore.isCentimeter(dialog.unitMode)) {
                    CommonUtils.buildNumberRange(
                        dialog.heightDisplay,
                        CommonUtils.getMinValue(dialog.heightRange, dialog.unitMode),
                        CommonUtils.getMaxValue(dialog.heightRange, dialog.unitMode),
                        true
                    )
                } else {
                    CommonUtils.buildNumberRange(
                        dialog.heightDisplay,
                        CommonUtils.getMinValue(dialog.heightRange, dialog.unitMode),
                        CommonUtils.getMaxValue(dialog.heightRange, dialog.unitMode),
                        false
                    )
                }
                // Same rule as in the unit branch: the decimal wheel is updated only when its
                // length changes.
                if (dialog.decimalPicker == null || dialog.decimalValues.size - 1 != dialog.decimalPicker!!.maxValue) {
                    dialog.decimalPicker?.o(dialog.decimalValues)
                    dialog.decimalPicker?.setMaxValue(dialog.decimalValues.size - 1)
                }
            }
            else -> dialog.readHeight()
        }
    }
}
