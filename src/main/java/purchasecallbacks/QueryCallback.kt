package purchasecallbacks

/** Gets the outcome of a purchases query: every owned purchase, or the error text. */
interface QueryCallback {
    fun onSuccess(purchases: List<*>)

    fun onError(message: String)
}
