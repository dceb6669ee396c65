package ads

/** The splash open ad as the main screen sees it: loaded, on screen, and who waits for it to finish. */
object SplashAdState {
    @JvmField
    var isLoaded = false

    @JvmField
    var isShowing = false

    /** Told once the ad is closed or failed (true: it was shown). */
    @JvmField
    var onFinish: ((Boolean) -> Unit)? = null

    /** The ad is done: clears the state and tells the waiting one. */
    @JvmStatic
    fun finish(shown: Boolean) {
        isShowing = false
        isLoaded = false
        val callback = onFinish
        onFinish = null
        callback?.invoke(shown)
    }
}
