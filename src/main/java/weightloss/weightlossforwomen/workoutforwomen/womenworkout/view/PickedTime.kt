package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

/** A time picked in the reminder's time picker: hour of the 12-hour clock, minute, and whether it is p.m. */
class PickedTime(@JvmField val hour: Int, @JvmField val minute: Int, @JvmField val isPm: Boolean)
