// Stand-in for Play Billing's internal log-event message (Play Billing is not on Maven Central; billing here is a
// stand-in that answers unpaid and logs nothing): zzc gives the message's bytes, empty here.
package com.google.android.gms.internal.play_billing

open class zzhe {
    open fun zzc(): ByteArray = ByteArray(0)
}
