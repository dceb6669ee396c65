/*
 * Persists a list as JSON in a key-value store whose key is derived from timeStamp and version,
 * and records when that list was saved.
 */
package app.workout

import com.google.gson.Gson
import datastore.BaseDataStore
import datastore.KeyValueStore
import app.settings.StringSetting

class CachedList(val timeStamp: Long, val version: Int) : BaseDataStore() {

    var listJson: String by StringSetting(com.bumptech.glide.c_2.o("", ""), "", true)
    var saveTime: Long by KeyValueStore.longKey(this, com.bumptech.glide.c_2.o("", ""), 0L)

    override fun cacheKey(): String = com.bumptech.glide.c_2.o("", "") + timeStamp + "_" + version

    suspend fun saveList(list: List<*>) {
        listJson = Gson().toJson(list)
        val time = System.currentTimeMillis()
        saveTime = time
        // The same save time is also put into CacheTimes.store under the key timeStamp_version,
        // for example 42_3 for timeStamp 42 and version 3.
        CacheTimes.store.putLong("${timeStamp}_$version", time)
    }
}
