package listener

/** Told how a sign-in ended: [onError] with the failure. */
interface AppLogger {
    fun onError(error: Exception)
}
