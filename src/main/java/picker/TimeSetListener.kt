package picker

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.PickedTime

/** Told the time picked in a reminder's time picker (null when none was picked). */
fun interface TimeSetListener {
    fun onTimeSet(time: PickedTime?)
}
