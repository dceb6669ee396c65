package app.workout

/** Told when a row of the edit-workout list changed its exercise's time. */
fun interface ActionTimeListener {
    fun onTimeChanged()
}
