package app.weight

import com.google.code.health.UserWeightInfo

/** Orders saved weights by their day, oldest first (the weight history's sort; [kind] is its caller's tag). */
class WeightDateOrder(private val kind: Int) : Comparator<UserWeightInfo> {
    override fun compare(a: UserWeightInfo, b: UserWeightInfo): Int = a.date.compareTo(b.date)
}
