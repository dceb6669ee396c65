package selectors

/**
 * Orders key/value pairs for the plan screens. Kind 5: by the pair's second value (a save time), latest first, so the
 * workout saved most recently comes first.
 */
class KeySelector(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = ((a as Pair<*, *>).second as Number).toLong()
        val second = ((b as Pair<*, *>).second as Number).toLong()
        return second.compareTo(first)
    }
}
