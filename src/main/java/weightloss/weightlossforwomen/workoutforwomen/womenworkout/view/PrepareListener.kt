package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

/** Told when what it waits for (a player, a page) is ready, and when it is let go. */
interface PrepareListener {
    fun onPrepare()

    fun onRelease()
}
