package app.model2

/** Orders the challenges (id to last training time): by [key] first, then by their place in [order]. */
class ChallengeOrderComparator(val key: Comparator<Any?>, val order: List<Long>, val kind: Int) : Comparator<Pair<Long, Long>> {
    override fun compare(a: Pair<Long, Long>, b: Pair<Long, Long>): Int {
        val byKey = key.compare(a, b)
        return if (byKey != 0) byKey else order.indexOf(a.first).compareTo(order.indexOf(b.first))
    }
}
