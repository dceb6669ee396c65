/*
 * Reacts to value changes in one of the owner's weight pickers, chosen by pickerType. As the
 * existing comments say, type 1 is the decimal column and any value other than 0 or 1 is the unit
 * column. Type 0 re-reads the weight and refreshes the decimal list. Each branch first updates the
 * owner's weight state, then rebuilds the owner's value arrays from it and pushes them into its
 * pickers.
 */
package app.dialog3

import com.cytevex.widget.picker.NumberPickerView
import pickers.PickerNumbers
import pickers.CrashReporter
import com.cytevex.widget.picker.NumberPickerView.OnValueChangeListener
import app.weight.UnitPrefs

class PickerChangeListener2(private val owner: WeightPickerDialog2,
                           private val pickerType: Int)
    : OnValueChangeListener {
    /**
     * The picker and oldVal arguments are unused. newVal is read only in the unit branch, where it
     * indexes unitValues.
     */
    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        when(pickerType) {
            0-> {
                val b = owner
                b.readWeightFromPickers()

                // selectedValue is weightValue converted for the current unit. The decimal list
                // below is built from it, so it has to be set first.
                b.selectedValue = UnitPrefs.convertWeight(b.weightValue, b.unit)
                val float = b.selectedValue

                val unt = b.unit
                val t = b.weightRange
                b.decimalValues = CrashReporter.buildDecimalValues(float, PickerNumbers.rangeStart(t,unt),PickerNumbers.rangeEnd(t,b.unit))

                val ss = b.decimalValues
                // The decimal entries are re-applied only when the picker exists and the new
                // list's length differs from its current max index plus one. When the lengths
                // match, the old entries stay.
                if (b.decimalPicker == null || ss.size - 1 != b.decimalPicker?.getMaxValue()) {
                    if (b.decimalPicker != null) {
                        b.decimalPicker?.o(b.decimalValues)
                    }
                    if (b.decimalPicker != null) {
                        b.decimalPicker?.setMaxValue(b.decimalValues.size - 1)
                    }
                }
            }
            1-> {
                //小数点部分发生改变
                val b = owner
                // A decimal change only re-reads the weight. No list is rebuilt here.
                b.readWeightFromPickers()
            }
            else->{
                //单位改变
                val b = owner
                val x = b.unitValues
                val s1 = x[newVal]
                // The unit becomes 1 or 0 depending on the text of the chosen entry. clampWeight
                // then runs under the new unit, before anything is converted.
                b.unit = if (s1 == "") 1 else 0
                b.clampWeight()
                b.selectedValue =
                    UnitPrefs.convertWeight(b.weightValue,
                        b.unit)

                val t = b.weightRange
                // On a unit change the integer list is always rebuilt, from the full weightRange
                // and the new unit's isKg flag.
                val ss1 =
                    CrashReporter.buildIntegerValues(t.first,
                        t.last,
                        UnitPrefs.isKg(
                            b.unit))
                b.integerValues = ss1
                if (b.integerPicker != null) {
                    b.integerPicker?.o(b.integerValues)
                }
                if (b.integerPicker != null) {
                    b.integerPicker?.setMaxValue(b.integerValues.size - 1)
                }
                val ss2 = CrashReporter.buildDecimalValues(b.selectedValue,
                    PickerNumbers.rangeStart(t,
                        b.unit),
                    PickerNumbers.rangeEnd(t,
                        b.unit))
                b.decimalValues = ss2
                if( b.decimalPicker == null || ss2.size - 1 != b.decimalPicker?.getMaxValue()) {
                    if (b.decimalPicker != null) {
                        b.decimalPicker?.o(b.decimalValues)
                    }
                    if (b.decimalPicker != null) {
                        b.decimalPicker?.setMaxValue(b.decimalValues.size - 1)
                    }
                }
                // The converted weight is kept inside the new lists. Above the last integer entry
                // it takes the last integer and the last decimal entry; below the first, it takes
                // the first ones. Empty lists make the !! calls throw a NullPointerException.
                var integerValue = Integer.parseInt(PickerNumbers.integerPart(b.selectedValue))
                var decimalValue = PickerNumbers.decimalPart(b.selectedValue)
                if (integerValue > Integer.parseInt(b.integerValues.lastOrNull()!!)) {
                    integerValue = (Integer.parseInt(b.integerValues.lastOrNull()!!))
                    decimalValue = b.decimalValues.lastOrNull()!!
                }
                else if (integerValue < Integer.parseInt(b.integerValues.firstOrNull()!!)) {
                    integerValue = (Integer.parseInt(b.integerValues.firstOrNull()!!))
                    decimalValue = b.decimalValues.firstOrNull()!!
                }
                if (b.integerPicker != null) {
                    // indexOf returns -1 when the text is not among the entries, and that -1 is
                    // passed to setValue as is.
                    b.integerPicker?.setValue(b.integerValues.indexOf(integerValue.toString() + ""))
                }
                if( b.decimalPicker != null) {
                    b.decimalPicker?.setValue(b.decimalValues.indexOf("$decimalValue"))
                }
            }
        }
    }
}
