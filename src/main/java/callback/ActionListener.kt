package callback

/** What the player's pages ask of the player screen. */
interface ActionListener {
    /** Moves to the next ([forward]) or previous exercise; [fromCopy] says which button asked. */
    fun switchAction(fromCopy: Boolean, forward: Boolean)

    /** The user leaves the workout. */
    fun onExitWorkout()

    /** Saves how far the workout got ([finished]: all of it). */
    fun saveProgress(finished: Boolean)
}
