package exit

/** Hears that the user leaves the workout. */
fun interface ExitListener {
    fun onExit()
}
