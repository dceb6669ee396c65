/*
 * Keeps per-workout counts, a list of excluded ids and the for-you and trending id lists as JSON
 * strings in preferences, each mirrored by a lazily decoded in-memory collection. Every mutator
 * changes the in-memory collection first and then re-encodes the whole collection into its string
 * preference. The two stay in step only while all writes go through these methods. Each lazy
 * decodes once, through DispatchTask indices 0 to 3, on first access.
 */
package app.workout.data

import datastore.PrefDelegates
import datastore.PrefsBase
import kotlinx.serialization.builtins.ListSerializer as ListType
import kotlinx.serialization.builtins.MapSerializer as MapType
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json as JsonNamesConfig

object WorkoutPrefs : PrefsBase() {
    override val prefKey: String
        get() = com.bumptech.glide.c_2.o("", "")

    var countsPref: String by PrefDelegates.stringKey(this, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""), 4)
    /**
     * Decoded once from countsPref on first use; later direct writes to countsPref are not
     * reflected here.
     */
    val countsMap: MutableMap<Long, Int> by lazy(DispatchTask(0) as () -> MutableMap<Long, Int>)

    var excludedPref: String by PrefDelegates.stringKey(this, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""), 4)
    val excludedList: MutableList<Long> by lazy(DispatchTask(1) as () -> MutableList<Long>)


    var forYouPref: String by PrefDelegates.stringKey(this, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""), 4)
    private val forYouList: MutableList<Long> by lazy(DispatchTask(2) as () -> MutableList<Long>)

    var trendingPref: String by PrefDelegates.stringKey(this, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""), 4)
    private val trendingList: MutableList<Long> by lazy(DispatchTask(3) as () -> MutableList<Long>)


    fun markWorkoutsCompleted(workoutIds: ArrayList<Long>) {
        // Setting a count of 3 meets the threshold getFrequentWorkoutIds uses, and removing the
        // ids from the excluded list lets them appear there.
        workoutIds.forEach { countsMap[it] = 3 }
        val keySerializer = Long.serializer()
        countsPref = JsonNamesConfig.Default.encodeToString(MapType(keySerializer, Int.serializer()), countsMap)
        excludedList.removeAll(workoutIds)
        excludedPref = JsonNamesConfig.Default.encodeToString(ListType(keySerializer), excludedList)
    }

    fun pruneCounts(excludeIds: Collection<Long> = emptyList()) {
        // Keeps counts below 3 plus any id in excludeIds, e.g. {1:3, 2:1, 5:4} with excludeIds [5]
        // becomes {2:1, 5:4}. With the default empty list, every count of 3 or more is dropped.
        val kept = countsMap.filter { it.key in excludeIds || it.value < 3 }
        countsMap.clear()
        countsMap.putAll(kept)
        countsPref = JsonNamesConfig.Default.encodeToString(MapType(Long.serializer(), Int.serializer()), countsMap)
    }


    /** 计数达到 3 次及以上的 workoutId（排除 excluded） */
    fun getFrequentWorkoutIds(): ArrayList<Long> {
        val c = countsMap
        val freq = c.filterValues { it >= 3 }
        // E.g. counts {1:3, 2:5, 4:2} with excluded [2] give [1].
        return freq.keys.filterNotTo(ArrayList()) { it in excludedList }
    }

    /** 保存推荐列表（ForYou 和 Trending） */
    fun saveForYouIds(forYouIds: List<Long>) {
        // The stored list is replaced wholesale, so duplicates and order follow the argument
        // exactly.
        forYouList.apply { clear(); addAll(forYouIds) }
        forYouPref = JsonNamesConfig.Default.encodeToString(ListType(Long.serializer()), forYouList)
    }

    fun saveTrendingIds(trendingIds: List<Long>) {
        trendingList.apply { clear(); addAll(trendingIds) }
        trendingPref = JsonNamesConfig.Default.encodeToString(ListType(Long.serializer()), trendingList)
    }

    /** 获取 ForYou 和 Trending 的缓存 ID */
    fun getForYouIds(): ArrayList<Long> = forYouList.map { it.toLong() } as ArrayList<Long>
    fun getTrendingIds(): ArrayList<Long> = trendingList.map { it.toLong() } as ArrayList<Long>



}
