package exercise

/** Hears the player's quit prompt: the workout is quit, or it goes on. */
interface ExerciseControlListener {
    fun onQuit()

    fun onContinue()
}
