package player

/** Told when a screen's video player has to be let go (its video can't be played). */
fun interface PlayerListener {
    fun releasePlayer()
}
