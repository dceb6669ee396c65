package listeners

/** Told when a count-down view reaches zero. */
fun interface CountdownEndListener {
    fun onCountdownEnd()
}
