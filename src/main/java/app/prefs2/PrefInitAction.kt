package app.prefs2

/** Start-up steps of [PrefStore]: [Step1] opens the preferences data store. */
object PrefInitAction {
    @JvmField
    val Step1: () -> Any = { HealthPrefs.get() }
}
