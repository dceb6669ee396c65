package purchases

/** Told of a purchase flow's error and info messages. */
interface PurchaseCallback {
    fun onError(message: String?)
    fun onInfo(message: String?)
}
