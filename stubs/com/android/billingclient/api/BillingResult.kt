// Stand-in for Google Play Billing (com.android.billingclient, not served by Maven Central): a response code and message.
package com.android.billingclient.api

class BillingResult(val responseCode: Int, val debugMessage: String = "")
