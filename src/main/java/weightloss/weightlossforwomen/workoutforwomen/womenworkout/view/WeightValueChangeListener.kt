package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import com.cytevex.widget.picker.NumberPickerView

/**
 * The BMI weight step's wheels ([kind] 0 unit, 1 whole number, 2 tenths): each change reads the weight picked; a new
 * unit or whole number sets the wheels again for it (the tenths allowed at the range's ends, the value converted).
 */
class WeightValueChangeListener(private val view: BMIWeightView, private val kind: Int) : NumberPickerView.OnValueChangeListener {
    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        view.getCurWeightData()
        when (kind) {
            0 -> view.setWeightUnit(newVal)
            1 -> view.setWeightUnit(view.getWeightUnit())
        }
    }
}
