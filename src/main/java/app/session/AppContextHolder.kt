package app.session

/** This run's session facts: whether the user installed the app today (a new user sees fewer ads). */
object AppContextHolder {
    @JvmStatic
    val isNewUser: Boolean
        get() {
            val installed = settings.AppSettings.installTime
            return installed == 0L || System.currentTimeMillis() - installed < 86_400_000L
        }
}
