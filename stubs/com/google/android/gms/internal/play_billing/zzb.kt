// Stand-in for Play Billing's internal helper zzb (not served): reading a billing result from a result intent
// (its RESPONSE_CODE and DEBUG_MESSAGE extras; none: an error) and its warning log.
package com.google.android.gms.internal.play_billing

import android.content.Intent
import android.util.Log
import com.android.billingclient.api.BillingResult

object zzb {
    @JvmStatic
    fun zze(intent: Intent?, tag: String): BillingResult {
        val extras = intent?.extras ?: return BillingResult(6, "No extras in the result intent")
        return BillingResult(extras.getInt("RESPONSE_CODE", 6), extras.getString("DEBUG_MESSAGE") ?: "")
    }

    @JvmStatic
    fun zzk(tag: String, message: String) {
        Log.w(tag, message)
    }
}
