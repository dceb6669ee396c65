// Stand-in for Google Mobile Ads' internal custom-tab connection callback (not served): told when the tab service is connected.
package com.google.android.gms.internal.ads

interface zzbee {
    fun zza()
}
