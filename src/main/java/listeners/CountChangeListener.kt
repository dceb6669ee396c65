package listeners

/** Told when a count-down view's number changes. */
fun interface CountChangeListener {
    fun onCountChange(secondsLeft: Int)
}
