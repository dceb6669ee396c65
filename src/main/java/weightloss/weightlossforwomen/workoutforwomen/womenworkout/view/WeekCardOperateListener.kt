package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

/** Told what the report's week strip found: no workout this week, or whether there is one and one today. */
interface WeekCardOperateListener {
    fun onDataEmpty()
    fun isDate(isHasData: Boolean, isToday: Boolean)
}
