package datastore

import app.dispatch2.LambdaDispatcher
import app.prefs.StringPrefDelegate
import app.prefs.TypedPrefDelegate
import app.tasks3.DigSettings

/**
 * Wrapper around shared preferences.
 *
 * @property fileName Name of the shared preference file to which values will be written.
 */
abstract class BaseStore(
    contextProvider: ContextProvider = ContextProvider.DEFAULT,
    opener: ContextProvider = ContextProvider(),
) {

    abstract val fileName: String
    open val shouldEncrypt: Boolean
        get() = this is DigSettings


    /**
     * Lazily created DataStore instance.
     */
    val dataStore by lazy(LambdaDispatcher(this, 18))

    fun createKey(key: String): TypedPrefDelegate {
        return TypedPrefDelegate(0, key, shouldEncrypt)
    }

    fun createStringKey(default: String, key: String): StringPrefDelegate {
        return StringPrefDelegate(default, key, shouldEncrypt)
    }
}
