package app.dialog3

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CalendarDate
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.OnDateChangedListener

/** The weight record dialog's date wheel (kind 26 of the grab-bag ObjectWrapper): the record is for the day picked. */
class RecordDatePicked(private val dialog: WeightPickerDialog2, private val kind: Int) : OnDateChangedListener {
    override fun onDateChanged(date: CalendarDate) {
        dialog.timestamp = date.calendar.timeInMillis
    }
}
