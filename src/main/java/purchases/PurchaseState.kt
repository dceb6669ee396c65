package purchases

/** A list of items kept per key: [PurchaseStateTrimmer.trimOverLimit] drops the items past a key's limit. */
class PurchaseState(@JvmField val items: MutableList<Any?>)

/** Items told apart by a key: two count as equal when their keys are, and a list keeps a limited number per key. */
interface PurchaseStateTrimmer {
    fun areValuesEqual(value: Any?, another: Any?): Boolean

    fun trimOverLimit(state: PurchaseState)
}
