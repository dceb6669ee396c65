package prepare

/** Told when the paywall's offer is ready to show and when it has to be loaded again. */
interface PrepareListener {
    fun onPrepare()
    fun onReload()
}
