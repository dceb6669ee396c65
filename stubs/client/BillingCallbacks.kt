package client

import com.android.billingclient.api.BillingResult

/** Stands for Play Billing's BillingClientStateListener as the decompiled billing helper implements it (nullable result). */
interface BillingStateListener {
    fun onBillingSetupFinished(result: BillingResult?)

    fun onBillingServiceDisconnected()
}

/** Stands for Play Billing's PurchasesResponseListener as the decompiled billing helper implements it. */
interface PurchasesListener {
    fun onPurchasesResult(result: BillingResult?, list: List<*>?)
}
