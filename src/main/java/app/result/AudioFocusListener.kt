package app.result

/** Gets the result of a screen started for a result (the billing proxy's dialog). */
interface AudioFocusListener {
    fun onBillingResultReceived(resultData: Any)
}
