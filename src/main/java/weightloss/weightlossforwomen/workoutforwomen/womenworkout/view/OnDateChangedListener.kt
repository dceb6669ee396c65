package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

/** Hears the date that CustomCalendarPickerView's wheels now show. */
fun interface OnDateChangedListener {
    fun onDateChanged(date: CalendarDate)
}
