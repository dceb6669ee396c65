package app.dispatch2

/** Told which action of a music track's popup was chosen: 1 move to the top, 2 remove. */
fun interface AlphaUpdater {
    fun onAlphaChanged(retAction: Int)
}
