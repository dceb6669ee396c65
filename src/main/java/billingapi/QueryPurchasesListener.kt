package billingapi

/** Receives a purchases query's outcome and the purchases it found. */
interface QueryPurchasesListener {
    fun onPurchasesQueried(billingResult: BillingResponse?, list: List<*>)
}
