package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

/** Told when what it waits for (a player, a page) is ready. */
interface PrepareListener {
    fun onPrepare()
}
