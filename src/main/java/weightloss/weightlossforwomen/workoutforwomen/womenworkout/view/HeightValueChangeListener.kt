package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import com.cytevex.widget.picker.NumberPickerView

/**
 * The BMI height step's wheels ([kind] 0 unit: cm or ft/in, 1 whole number, 2 tenths or inches): each change reads
 * the height picked; a new unit or whole number sets the wheels again for it.
 */
class HeightValueChangeListener(private val view: BMIHeightView, private val kind: Int) : NumberPickerView.OnValueChangeListener {
    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        view.getCurHeightData()
        when (kind) {
            0 -> view.setHeightUnit(if (newVal == 0) 0 else 3)
            1 -> view.setHeightUnit(view.getHeightUnit())
        }
    }
}
