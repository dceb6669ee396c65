package storage

import datastore.BaseDataStore
import kotlinx.coroutines.runBlocking

/** The user's body values the backup carries (weight goal, height, units), each with the time it was last set. */
object UserValueStore : BaseDataStore() {
    override val fileName: String
        get() = "user_value_data"
}

/** The value stored under [key] (else [default]) and the time it was set (its "__udt" stamp, 0 if never). */
@Suppress("UNCHECKED_CAST")
fun <T> readDataStorePair(default: T, key: String): Pair<T, Long> =
    Pair(UserValueStore.readValue(default, key) as T, UserValueStore.readLong(key + "__udt"))

/** Stores the pair's value under this key and its time as the key's stamp. */
fun <T> String.saveDataStorePair(pair: Pair<T, Long>) {
    val key = this
    runBlocking {
        UserValueStore.putValue(key, pair.first as Any)
        UserValueStore.putLong(key + "__udt", pair.second)
    }
}
