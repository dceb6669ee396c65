package datastore

/**
 * A store of settings kept in the preferences file [getFileName] (the class name when it is empty); its properties are
 * bound with [intKey], [longKey] and [stringKey] (an empty key falls back to the property's own name).
 */
abstract class SettingsStore : PreferenceBase() {
    open fun getFileName(): String = ""

    override val prefix: String
        get() = getFileName()

    fun intKey(key: String, default: Int) = datastore.intKey(key, default)
    fun longKey(key: String, default: Long) = datastore.longKey(key, default)
    fun stringKey(key: String, default: String) = datastore.stringKey(key, default)
}
