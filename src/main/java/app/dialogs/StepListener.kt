package app.dialogs

/** Told as a step starts, stops and pauses. */
interface StepListener {
    fun onStart()
    fun onStop()
    fun onPause()
}
