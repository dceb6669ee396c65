package datastore

/**
 * A settings object kept in its own preferences file, named by [tag] (the class name while the tag is empty).
 * [persistent] settings are meant to outlive a data reset.
 */
abstract class BaseSettings : PreferenceBase() {
    abstract val tag: String

    open val persistent: Boolean
        get() = false

    override val prefix: String
        get() = tag
}
