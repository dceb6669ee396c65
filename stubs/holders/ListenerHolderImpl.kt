// Stand-in for Glide's ModelToResourceClassCache map (an androidx ArrayMap keyed by Glide's MultiClassKey).
package holders

class ListenerHolderImpl(capacity: Int) {
    private val map = androidx.collection.ArrayMap<Any?, Any?>(capacity)

    fun put(key: Any?, value: Any?): Any? = map.put(key, value)

    operator fun get(key: Any?): Any? = map[key]
}
