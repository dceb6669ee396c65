package countdown

/** Told by a [CountdownTask] of each tick (the time left) and of its end. */
interface CountdownListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
}
