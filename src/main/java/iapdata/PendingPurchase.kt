package iapdata

/** A purchase flow that waits for its outcome: the product bought, the flow to hand purchases to, and its error path. */
class PendingPurchase(@JvmField val skuDetail: Any?, @JvmField val flow: Any?, private val errorHandler: (String) -> Unit) {
    fun onError(message: String) = errorHandler(message)
}
