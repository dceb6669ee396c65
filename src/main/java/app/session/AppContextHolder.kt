package app.session

/** This run's session facts: whether the user installed the app today (a new user sees fewer ads). */
object AppContextHolder {
    /** Set by the splash start-up on the very first start. */
    private var firstStart = false

    @JvmStatic
    var isNewUser: Boolean
        get() {
            val installed = settings.AppSettings.installTime
            return firstStart || installed == 0L || System.currentTimeMillis() - installed < 86_400_000L
        }
        set(value) {
            firstStart = value
        }
}
