package listeners

/** Receives the purchases a billing query found, or the error text when it failed. */
interface PurchaseListener {
    fun onItemsReceived(list: ArrayList<*>)
    fun onError(message: String?)
}
