/*
 * Loads saved weight entries from the "data_weight" JSON preference, caches them in `weights` and
 * returns them sorted. Later calls reuse the cache while it holds entries.
 */
package app.weight

import app.prefs2.PrefStore
import com.google.code.health.UserWeightInfo
import java.util.Collections
import org.json.JSONArray

object WeightHistory {
    var weights: ArrayList<UserWeightInfo>? = ArrayList()
        private set

    /**
     * An empty cache triggers a fresh read on every call.
     */
    @Synchronized
    fun loadWeights(): List<UserWeightInfo> = weights?.takeIf { it.isNotEmpty() }
        ?: run {
            weights = arrayListOf()
            val weightStr = PrefStore.getString("data_weight", "[]")
            try {
                with(JSONArray(weightStr)) {
                    for (i in 0 until length()) {
                        val it = getJSONObject(i)
                        val date = it.getLong("date")
                        val weight = it.getDouble("weight")
                        val modifyTime =
                            if (it.has("modifyTime")) it.getLong("modifyTime") else 0L
                        // Entries with a weight of zero or less are dropped.
                        if (weight > 0)
                            weights?.add(UserWeightInfo(weight, date, modifyTime))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Collections.sort(weights, WeightDateOrder(1))
            weights ?: emptyList()
        }
}
