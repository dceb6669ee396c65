package purchase

/** Hears the purchases a query found, or why it failed. */
interface BillingListener {
    fun onPurchasesCompleted(list: ArrayList<*>)

    fun onFailure(s: String)

    fun onErrorMessage(s: String)
}
