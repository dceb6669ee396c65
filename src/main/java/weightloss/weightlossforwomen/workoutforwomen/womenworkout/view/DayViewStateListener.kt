package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

/** Told when a day list's header collapses under the toolbar or shows again (the toolbar tint follows it). */
interface DayViewStateListener {
    fun updateTintForState(dayShowing: Boolean)
}
