package purchasecallbacks

import com.android.billingclient.api.BillingClient

/** A billing call waiting for the connection: run with the ready client, or with null when the connection failed. */
fun interface PendingTask {
    fun run(client: BillingClient?)
}
