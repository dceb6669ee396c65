// Stand-in for Google Play Billing's second proxy activity (not served): it hosts Play's external-offer and
// alternative-billing sheets. The stand-in never opens one; [d] is the receiver the result would be sent to.
package com.android.billingclient.api

import android.app.Activity
import android.os.ResultReceiver

class ProxyBillingActivityV2 : Activity() {
    @JvmField
    var d: ResultReceiver? = null

    @JvmField
    var c: ResultReceiver? = null
}
