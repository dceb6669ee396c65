package splash

/** Hears how the splash screen's start-up step ended. */
interface SplashCallback {
    fun onComplete()

    fun onFailed()
}
